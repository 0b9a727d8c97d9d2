#!/usr/bin/env bash
# Build step run by Maven (generate-sources). The Android libraries arrive as AARs in
# target/aars: their classes are unpacked into target/classes (so they sit on every class path),
# and their resources are linked with the app's by Debian's aapt, which writes R.java for the app
# package and each library package, and the resource apk that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.dorvetor.screenmirroring.miracast.sharescreen
out=$target/aar
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$target"/aars/*.aar; do
  dir=$out/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# aapt (v1) predates some aapt2 syntax found in AAR resources: rewrite it in the unpacked copies.
python3 - "$out" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    if "/res/" not in root + "/":
        continue
    for name in files:
        if not name.endswith(".xml"):
            continue
        path = os.path.join(root, name)
        text = original = open(path, encoding="utf-8").read()
        if "/values" in root:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', "", text, flags=re.S)
            def styleable(match):
                seen, lines = set(), []
                body = re.sub(r'<!--.*?-->', "", match.group(2), flags=re.S)
                for attr in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', body, re.S):
                    attr_name = re.search(r'name="([^"]+)"', attr).group(1)
                    if attr_name in seen:
                        continue
                    seen.add(attr_name)
                    if attr_name.startswith("android:"):
                        attr = re.sub(r'\s+format="[^"]*"', "", attr)
                    lines.append(attr)
                return match.group(1) + "".join(lines) + match.group(3)
            text = re.sub(r'(<declare-styleable\b[^>]*[^/]>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
        if "/layout" in root:
            text = re.sub(r'"@id/', '"@+id/', text)
        if text != original:
            open(path, "w", encoding="utf-8").write(text)
PY
rm -rf "$target/classes/META-INF/MANIFEST.MF" "$target/classes/META-INF/versions"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$extra" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# Robolectric finds the app's manifest and resources through this file on the test class path.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
