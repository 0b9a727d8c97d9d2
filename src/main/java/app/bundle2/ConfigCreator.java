/*
 * Several callback roles share one class, and its shared instances differ only in kind, which only
 * fromBundle reads. Kind 1 restores a DeviceInfo, kind 2 restores clipping properties, and any
 * other kind restores a CueGroup. parse builds a report file record from a JSON object, and both
 * createExtractors overloads return a single Matroska extractor. getScore ranks codecs by one name
 * prefix, apply turns a failure into a lock-timeout exception, and the commons-lang operators
 * yield zero.
 */
package app.bundle2;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class ConfigCreator
        implements SqliteStore.Operation,
        Bundleable.Creator,
        com.google.android.exoplayer2.extractor.ExtractorsFactory,
        t9.JsonTransform.ObjectParser,
        FailableIntUnaryOperator,
        FailableLongUnaryOperator {

    public static final ConfigCreator VARIANT_ONE = new ConfigCreator(1);

    public static final ConfigCreator VARIANT_TWO = new ConfigCreator(2);

    public static final ConfigCreator VARIANT_FOUR = new ConfigCreator(4);

    public static final ConfigCreator VARIANT_SIX = new ConfigCreator(6);

    public static final ConfigCreator VARIANT_SEVEN = new ConfigCreator(7);

    public static final ConfigCreator VARIANT_EIGHT = new ConfigCreator(8);

    // Selects which behaviour the shared methods carry out.
    public final int kind;

    public ConfigCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        // A new array holding a fresh Matroska extractor with flags 0 is built on every call, so
        // callers never share an extractor.
        return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor(0)};
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        com.google.firebase.encoders.DataEncoder encoder = t9.JsonTransform.ENCODER;
        s9.ReportFile.Builder builder = new s9.ReportFile.Builder();
        // Exactly one JSON object is read. The "filename" member is read as a string and
        // "contents" as Base64 text decoded to bytes. Any other member is skipped along with its
        // value, so unknown fields do not stop parsing.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    jsonReader.skipValue();
                    continue;
                }
                // Input that is not valid Base64 throws IllegalArgumentException.
                builder.setContents(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP));
                continue;
            }
            builder.setFilename(jsonReader.nextString());
        }
        jsonReader.endObject();
        // The builder is built only after the closing brace is consumed. Setters are called only
        // for members that appeared in the JSON.
        return builder.build();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int kind = this.kind;
        boolean fallback = true;
        switch (kind) {
            case 1:
                {
                    // The playback type and the minimum and maximum volume come from keys 0 to 2,
                    // and each is 0 when absent.
                    int playbackType = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), 0);
                    int minVolume = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), 0);
                    int maxVolume = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), 0);
                    return new DeviceInfo(playbackType, minVolume, maxVolume);
                }
            case 2:
                {
                    MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                    // A start position below 0 throws IllegalArgumentException; when the key is
                    // absent, the start is 0.
                    long startPositionMs = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), 0L);
                    com.google.android.exoplayer2.util.Assertions.checkArgument(startPositionMs >= 0L);
                    builder.setStartPositionMs(startPositionMs);
                    // When key 1 is absent the end defaults to Long.MIN_VALUE, and that value goes
                    // to the builder unchanged.
                    long endPositionMs = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), Long.MIN_VALUE);
                    // Because fallback is true, the check fails only for an end that is negative
                    // but not Long.MIN_VALUE. So -5 throws, while 0 and the absent default pass.
                    com.google.android.exoplayer2.util.Assertions.checkArgument(endPositionMs != Long.MIN_VALUE && endPositionMs < 0L ? false : fallback);
                    builder.setEndPositionMs(endPositionMs);
                    // These three flags come from keys 2 to 4, and each is false when absent.
                    builder.setRelativeToLiveWindow(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), false));
                    builder.setRelativeToDefaultPosition(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3), false));
                    builder.setStartsAtKeyFrame(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), false));
                    return builder.buildClippingProperties();
                }
            default:
                {
                    com.google.android.exoplayer2.text.CueGroup empty = com.google.android.exoplayer2.text.CueGroup.EMPTY_TIME_ZERO;
                    // Key "0" holds a list of cue bundles, each restored by the Cue creator. When
                    // the list is absent, the result is an empty cue group.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    ImmutableList cues;
                    if (parcelableArrayList == null) {
                        cues = ImmutableList.of();
                    } else {
                        cues = com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(com.google.android.exoplayer2.text.Cue.CREATOR, parcelableArrayList);
                    }
                    // The presentation time is always 0, whatever the bundle holds.
                    return new com.google.android.exoplayer2.text.CueGroup(cues, 0L);
                }
        }
    }

    // MediaCodecUtil.ScoreProvider's method; that interface and PROFILE_PATTERN are private.
    public final int getScore(Object object) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) object;
        // Only the "OMX.google" prefix scores 1. Every other name, including "c2.android" ones,
        // scores 0, and the SDK level plays no part.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final FailableIntUnaryOperator andThen(FailableIntUnaryOperator failableIntUnaryOperator) {
        return FailableIntUnaryOperator.super.andThen(failableIntUnaryOperator);
    }

    @Override
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        return FailableLongUnaryOperator.super.andThen(failableLongUnaryOperator);
    }

    @Override
    public final Object apply(Object object) {
        // This method never returns normally. The argument becomes the cause of a new
        // SynchronizationException, which is thrown; a non-Throwable argument throws
        // ClassCastException instead.
        Throwable cause = (Throwable) object;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public final int applyAsInt(int operand) {
        try {
            // NOP returns 0 for any operand, so 42 maps to 0. The catch is needed because the raw
            // type declares Throwable.
            return FailableIntUnaryOperator.NOP.applyAsInt(operand);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final long applyAsLong(long operand) {
        try {
            // In the same way, every long maps to 0L.
            return FailableLongUnaryOperator.NOP.applyAsLong(operand);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator) {
        return FailableIntUnaryOperator.super.compose(failableIntUnaryOperator);
    }

    @Override
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        return FailableLongUnaryOperator.super.compose(failableLongUnaryOperator);
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and the headers map are ignored, so the result is the same as from the
        // no-argument overload.
        int marker = com.google.android.exoplayer2.extractor.Extractor.RESULT_CONTINUE;
        return createExtractors();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a throw rethrow(x) call site, T is inferred as RuntimeException, so a checked
        // throwable escapes without a throws clause.
        throw (T) thrown;
    }
}
