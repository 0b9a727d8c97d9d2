/*
 * Provides shared parsers for several library types through six static instances that differ only
 * in kind. fromBundle restores a Timeline.Window for kind 1, a TrackGroupArray for kind 2 and a
 * ColorInfo for every other kind. parse reads one JSON object into a BinaryImage, extract reports
 * the application's target SDK as text, and apply asks a database whether write-ahead logging is
 * enabled.
 */
package app.bundle;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ParserFactory implements androidx.arch.core.util.Function, com.google.android.exoplayer2.Bundleable.Creator, version.VersionComponent.Extractor, t9.JsonTransform.ObjectParser {
    /**
     * Only sessionParser and groupParser reach the Window and TrackGroupArray branches; the other
     * four static instances build ColorInfo.
     */
    public static final ParserFactory cueParser = new ParserFactory(0);
    public static final ParserFactory sessionParser = new ParserFactory(1);
    public static final ParserFactory groupParser = new ParserFactory(2);
    public final int kind;
    public static final ParserFactory mediaParser = new ParserFactory(3);
    public static final ParserFactory imageParser = new ParserFactory(4);
    public static final ParserFactory infoParser = new ParserFactory(5);

    @Override
    public final Object apply(Object data) {
        androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase) data;
        // The boolean is boxed because Function returns an Object.
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        com.google.firebase.encoders.DataEncoder transform = t9.JsonTransform.ENCODER;
        s9.BinaryImage.Builder builder = new s9.BinaryImage.Builder();
        // The reader must be positioned at the start of an object, or beginObject throws.
        // endObject below consumes the closing brace so the caller's reader can continue after it.
        reader.beginObject();
        while(reader.hasNext()) {
            String key = reader.nextName();
            Objects.requireNonNull(key);
            // Unknown keys are passed over with skipValue, which also skips nested values so the
            // reader stays aligned. A repeated key overwrites the earlier value.
            switch(key) {
                case "size":
                    builder.size = reader.nextLong();
                    break;
                case "name":
                    String name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    break;
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives as unwrapped Base64 and is stored as the UTF-8 text of the
                    // decoded bytes.
                    byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Fields missing from the JSON object keep whatever value the builder started with.
        return builder.build();
    }

    @Override
    public final String extract(Object obj) {
        // FirebaseCommonRegistrar's target-SDK extractor is private; this is its body.
        android.content.pm.ApplicationInfo info = ((Context) obj).getApplicationInfo();
        // A null ApplicationInfo gives ""; otherwise a target SDK of 33, for example, gives "33".
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle(Bundle data) {
        switch(kind) {
        case 1:
            // Keys 1 to 13 are base-36 strings, so 10 to 13 are "a" to "d"; key 0 is not read in
            // this branch.
            Bundle mediaItemBundle = data.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
            com.google.android.exoplayer2.MediaItem item = mediaItemBundle == null ? null
                    : (com.google.android.exoplayer2.MediaItem) com.google.android.exoplayer2.MediaItem.CREATOR.fromBundle(mediaItemBundle);
            // Missing times default to -9223372036854775807, which is Long.MIN_VALUE + 1.
            long presentationStartTimeMs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -9223372036854775807L);
            long windowStartTimeMs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3), -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), -9223372036854775807L);
            boolean isSeekable = data.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(5), false);
            boolean isDynamic = data.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(6), false);
            Bundle liveConfigurationBundle = data.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(7));
            com.google.android.exoplayer2.MediaItem.LiveConfiguration config = liveConfigurationBundle == null ? null
                    : (com.google.android.exoplayer2.MediaItem.LiveConfiguration) com.google.android.exoplayer2.MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle);
            boolean isPlaceholder = data.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(8), false);
            long defaultPositionUs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(9), 0L);
            long durationUs;
            durationUs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(10), -9223372036854775807L);
            // Both period indices default to 0, so a bundle without them yields a window covering
            // only period 0.
            int firstPeriodIndex = data.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(11), 0);
            int lastPeriodIndex = data.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(12), 0);
            long positionInFirstPeriodUs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(13), 0L);
            com.google.android.exoplayer2.Timeline.Window result = new com.google.android.exoplayer2.Timeline.Window();
            // Every restored window gets the shared SINGLE_WINDOW_UID and a null manifest; neither
            // value is read from the bundle.
            result.set(com.google.android.exoplayer2.Timeline.Window.SINGLE_WINDOW_UID, item, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, config,
                    defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            // Key 8 is not passed to set(...). It is assigned directly on the result after set runs.
            result.isPlaceholder = isPlaceholder;
            return result;
        case 2:
            com.google.android.exoplayer2.source.TrackGroupArray defaultValue = com.google.android.exoplayer2.source.TrackGroupArray.EMPTY;
            // Integer.toString(0, 36) is "0". An absent list gives a freshly built TrackGroupArray with no
            // arguments.
            ArrayList groupBundles = data.getParcelableArrayList(Integer.toString(0, 36));
            // Each group bundle passes through TrackGroup.CREATOR, and the resulting list is
            // copied into an array, in order, for the constructor.
            return groupBundles == null ? new com.google.android.exoplayer2.source.TrackGroupArray()
                    : new com.google.android.exoplayer2.source.TrackGroupArray((com.google.android.exoplayer2.source.TrackGroup[]) com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(com.google.android.exoplayer2.source.TrackGroup.CREATOR, groupBundles).toArray(new com.google.android.exoplayer2.source.TrackGroup[0]));
        default:
            // Built from keys "0" to "3": three ints that default to -1, and a byte array that is
            // null when absent.
            return new com.google.android.exoplayer2.video.ColorInfo(data.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1), data.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), -1), data.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -1), data.getByteArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)));
        }
    }

    public ParserFactory(int kind) {
        this.kind = kind;
    }
}
