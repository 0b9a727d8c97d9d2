/*
 * Several unrelated callback roles share one class, and its shared instances differ only in kind,
 * which only fromBundle reads. fromBundle restores ExoPlayer objects from Bundles keyed by base-36
 * index strings: kind 1 rebuilds a MediaItem from nested bundles and every other kind a
 * StarRating. apply joins the blob column of the remaining cursor rows, getScore ranks decoders by
 * name, and accept reports removed DRM keys to a dispatcher. The commons-lang methods return their
 * operand unchanged or answer false. Methods whose raw library type declares Throwable pass
 * failures through rethrow, so they need no throws clause.
 */
package app.bundle2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;


import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class BundleCreator
        implements SqliteStore.Operation,
        Bundleable.Creator,
        com.google.android.exoplayer2.util.Consumer,
        t9.JsonTransform.ObjectParser,
        androidx.lifecycle.Observer,
        FailableBiPredicate,
        FailableIntUnaryOperator,
        FailableLongUnaryOperator {

    /**
     * These are shared instances. Calling fromBundle on VARIANT_ONE builds a MediaItem, and
     * calling it on any of the others reads a StarRating.
     */
    public static final BundleCreator VARIANT_ZERO = new BundleCreator(0);

    public static final BundleCreator VARIANT_ONE = new BundleCreator(1);

    public static final BundleCreator VARIANT_TWO = new BundleCreator(2);

    public static final BundleCreator VARIANT_FOUR = new BundleCreator(4);

    public static final BundleCreator VARIANT_FIVE = new BundleCreator(5);

    public static final BundleCreator VARIANT_SIX = new BundleCreator(6);

    public static final BundleCreator VARIANT_SEVEN = new BundleCreator(7);

    public static final BundleCreator VARIANT_EIGHT = new BundleCreator(8);

    public static final BundleCreator VARIANT_NINE = new BundleCreator(9);

    // Selects which behaviour the shared methods carry out.
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Codecs whose names start with "OMX.google" or "c2.android" score 1 and all others score 0.
     * The one exception is the raw decoder named here, which scores -1 below SDK 26 and 0 from 26
     * on.
     */
    // MediaCodecUtil.ScoreProvider's method; that interface and PROFILE_PATTERN are private.
    public final int getScore(Object object) {
        // Any argument that is not a MediaCodecInfo throws ClassCastException. For example,
        // "c2.android.aac.decoder" scores 1 on every SDK, and the raw decoder named below scores
        // -1 on SDK 25.
        MediaCodecInfo codecInfo = (MediaCodecInfo) object;
        String name = codecInfo.name;
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? com.google.android.exoplayer2.util.Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    // Joins the blobs of all cursor rows into one array.
    @Override
    public final Object apply(Object object) {
        // The method works in two passes. The first pass reads column 0 of each row, from the
        // cursor's current position to its end, and sums the lengths. The second pass copies the
        // chunks in row order into one array sized to that sum. Rows of 3 and 5 bytes give an
        // 8-byte result, and a cursor with no rows left gives an empty array. The cursor is left
        // past its last row and is not closed here.
        Cursor cursor = (Cursor) object;
        ArrayList list = new ArrayList<>();
        int totalLength = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            byte[] chunk = (byte[]) list.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Every key is the base-36 string of a small index, so intToStringMaxRadix(2) is "2".
        int kind = this.kind;
        boolean fallback = false;
        switch (kind) {
            case 1:
                {
                    // Key 0 is the media id and defaults to an empty string. Keys 1 to 4 hold
                    // nested bundles for the live, metadata, clipping and request settings; when
                    // one is absent, that type's unset or empty value is used.
                    String mediaId = bundle.getString(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), "");
                    Objects.requireNonNull(mediaId);
                    Bundle liveBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
                    MediaItem.LiveConfiguration liveConfiguration = liveBundle == null
                            ? MediaItem.LiveConfiguration.UNSET
                            : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveBundle);
                    Bundle metadataBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2));
                    MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.EMPTY
                            : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
                    Bundle clippingBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3));
                    MediaItem.ClippingProperties clippingProperties = clippingBundle == null
                            ? MediaItem.ClippingProperties.UNSET
                            : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                    Bundle requestBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4));
                    MediaItem.RequestMetadata requestMetadata;
                    if (requestBundle == null) {
                        requestMetadata = MediaItem.RequestMetadata.EMPTY;
                    } else {
                        requestMetadata = (MediaItem.RequestMetadata) MediaItem.RequestMetadata.CREATOR.fromBundle(requestBundle);
                    }
                    // Only these five parts are put on the builder, so nothing else is taken from
                    // the bundle.
                    return new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clippingProperties).setLiveConfiguration(liveConfiguration).setMediaMetadata(mediaMetadata).setRequestMetadata(requestMetadata).build();
                }
            default:
                {
                    // The rating type under key 0 must be 2. Because fallback is false, a missing
                    // or different type throws IllegalArgumentException.
                    com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 2 ? true : fallback);
                    // The star count defaults to 5 when key 1 is absent.
                    int maxStars = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), 5);
                    float starRating = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -1.0F);
                    // A stored value of -1, or no value at all, gives an unrated StarRating. For
                    // example, keys 0=2, 1=10, 2=7.5 give StarRating(10, 7.5), while key 0=2 alone
                    // gives an unrated five-star rating.
                    return starRating == -1.0F ? new StarRating(maxStars)
                            : new StarRating(maxStars, starRating);
                }
        }
    }

    /**
     * The argument is cast to a DRM event dispatcher, whose listeners are told that keys were
     * removed. Any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) object).drmKeysRemoved();
    }

    /**
     * This and the other composition methods return the interfaces' default compositions built
     * around this instance; kind plays no part in them.
     */
    @Override
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicate.super.and(failableBiPredicate);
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
    public final int applyAsInt(int operand) {
        // This is the identity operation, so 7 comes back as 7. The catch is there because the raw
        // library type declares Throwable, and it rethrows the same object.
        try {
            return FailableIntUnaryOperator.identity().applyAsInt(operand);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final long applyAsLong(long operand) {
        try {
            return FailableLongUnaryOperator.identity().applyAsLong(operand);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        // The reader goes to JsonTransform.parseElement and its result is returned as is. An
        // IOException propagates to the caller.
        return t9.JsonTransform.parseElement(jsonReader);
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
    public final void onChanged(Object object) {
        // The value is only unboxed and then discarded. A null argument throws
        // NullPointerException, a non-Boolean throws ClassCastException, and otherwise nothing
        // happens.
        Boolean value = (Boolean) object;
        value.booleanValue();
    }

    @Override
    public final FailableBiPredicate negate() {
        return FailableBiPredicate.super.negate();
    }

    @Override
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicate.super.or(failableBiPredicate);
    }

    @Override
    public final boolean test(Object first, Object second) {
        try {
            // Delegating to the FALSE constant makes this answer false for every pair of
            // arguments.
            return FailableBiPredicate.FALSE.test(first, second);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // In the form throw rethrow(x), T is inferred as RuntimeException, so checked exceptions
        // pass through unchecked. The return type exists only so callers can write throw; no value
        // is ever returned.
        throw (T) thrown;
    }
}
