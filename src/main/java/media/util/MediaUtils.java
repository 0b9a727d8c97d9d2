/*
 * Static helpers and interface implementations collected in one object. The helpers include
 * progression alignment, audio frame-size lookup from fixed tables, OkHttp response checks and
 * copies, and a download base directory. The object also implements Disposer, Transformer and
 * ConfigProvider, and sets the corner radius and shadow padding of card drawables. The one piece
 * of shared mutable state is mBaseDir. createBaseDir must assign it before getBaseDir is called,
 * or getBaseDir throws. setRadius updates the drawable first and then always calls updatePadding,
 * so the padding follows the new radius and flags.
 */
package media.util;

import android.os.Environment;
import android.util.Log;

import card.CardDelegate;
import card.CardDrawable;
import card.CardShadow;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.play.core.assetpacks.q0_2;

import dispatch.Dispatcher;
import dispatch.Disposer;

import flags.ConfigProvider;

import okhttp3.Response;

import httputil.StrippedBody;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

import markers.ResumeKey;

import netstate.NetworkState;

import pipeline.Payload;
import pipeline.Transformer;

import registry.Registry;

import suppliers.ConfigHolder;
import suppliers.PlainWrapper;
import suppliers.SerializableWrapper;
import suppliers.Wrappable;

import text.StringConcat;

public final class MediaUtils implements Disposer, Transformer, ConfigProvider {

    /**
     * Stays null until createBaseDir assigns it. Each read in getBaseDir throws an
     * uninitialized-property exception while it is null.
     */
    public static File mBaseDir;
    public static NetworkState networkState;
    public static final q0_2 assetPackBuffer = new q0_2(1);
    public static final MediaUtils INSTANCE = new MediaUtils();
    public static final Dispatcher primaryDispatcher = new Dispatcher(1);
    public static final Dispatcher secondaryDispatcher = new Dispatcher(3);
    public static final int[] channelConfigs = {1, 2, 3, 6};
    /**
     * getFrameSize indexes this table by sampleRateCode, so valid codes are 0 to 2.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * getFrameSize indexes this table by frameSizeCode >> 1. Its 19 entries line up index for
     * index with frameSizes.
     */
    public static final int[] bitrates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640};
    /**
     * Used only for the 44100 rate, at the same index as bitrates.
     */
    public static final int[] frameSizes = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393};
    public static final ResumeKey resumeToken = new ResumeKey("RESUME_TOKEN");
    public static final int[] itemSpacingAttrs = {com.dorvetor.screenmirroring.miracast.sharescreen.R.attr.itemSpacing};
    public static final MediaUtils DEFAULT = new MediaUtils();

    // Last element of the progression from start to end with the step
    public static int alignDown(int start, int end, int step) {
        // An empty range returns end, either because start is past end in the step's direction or start
        // equals end. Java's % keeps the dividend's sign, so each remainder below is shifted into
        // [0, step).
        if (step <= 0) {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            } else if (start > end) {
                // Negative step, e.g. start=10, end=1, step=-4: startMod=2, endMod=1, diffMod=1, result 2, the last of
                // 10, 6, 2.
                int stepSize = -step;
                int startMod = start % stepSize;
                if (startMod < 0) {
                    startMod += stepSize;
                }
                int endMod = end % stepSize;
                if (endMod < 0) {
                    endMod += stepSize;
                }
                // diffMod is how far start sits above end modulo the step. end + diffMod is the
                // smallest value not below end that is congruent to start.
                int diffMod = (startMod - endMod) % stepSize;
                if (diffMod < 0) {
                    diffMod += stepSize;
                }
                return end + diffMod;
            }
        } else if (start < end) {
            // Positive step, e.g. start=1, end=10, step=4: endMod=2, startMod=1, diffMod=1, result 9, the last of 1, 5,
            // 9.
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            // Here diffMod is how far end sits above start modulo the step. end - diffMod is the
            // largest value not above end that is congruent to start.
            int diffMod = (endMod - startMod) % step;
            if (diffMod < 0) {
                diffMod += step;
            }
            return end - diffMod;
        }
        return end;
    }

    /**
     * A null response passes. Otherwise the checks run in order (network, cache, prior), and the
     * first non-null link throws with the given name prefixed, e.g. "cache.networkResponse !=
     * null".
     */
    public static final void checkNoResponses(String name, Response response) {
        if (response != null) {
            if (response.networkResponse() != null) {
                String message = StringConcat.concat(name, ".networkResponse != null");
                throw new IllegalArgumentException(message.toString());
            } else if (response.cacheResponse() != null) {
                String message = StringConcat.concat(name, ".cacheResponse != null");
                throw new IllegalArgumentException(message.toString());
            } else if (response.priorResponse() != null) {
                String message = StringConcat.concat(name, ".priorResponse != null");
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Returns mBaseDir and tries to create the directory if it is missing. It returns the same
     * File whether mkdirs succeeds or fails, so callers cannot tell the directory exists from the
     * return value alone.
     */
    public static final File getBaseDir() {
        File file0 = mBaseDir;
        if (file0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBaseDir");
            throw null;
        }
        if (!file0.exists()) {
            File file = mBaseDir;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBaseDir");
                throw null;
            }
            if (file.mkdirs()) {
                File file2 = mBaseDir;
                if (file2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBaseDir");
                    throw null;
                }
                return file2;
            }
        }
        File file3 = mBaseDir;
        if (file3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBaseDir");
            throw null;
        }
        return file3;
    }

    /**
     * Builds the path as the public Downloads directory plus a fixed subfolder and assigns
     * mBaseDir. It then tries to create the folder. A failed creation is only logged and never
     * thrown, so later writes into the folder may still fail.
     */
    public static final void createBaseDir() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        sb.append("/DownloadVideo2022Pro/");
        MediaUtils.mBaseDir = new File(sb.toString());
        if (!mBaseDir.exists()) {
            File file = mBaseDir;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBaseDir");
                throw null;
            }
            if (file.mkdirs()) {
                Log.e("ttt", "setConstants: create folder OK");
                return;
            }
            Log.e("ttt", "setConstants: can't create folder");
        } else {
            Log.e("ttt", "setConstants: folder exists");
        }
    }

    // Copy of the response whose body keeps only its content type and length
    public static final Response copyResponse(Response response) {
        Response.Builder builder = new Response.Builder(response);
        // Calls response.body() twice, so a response with no body fails here with a
        // NullPointerException.
        builder.body(new StrippedBody(response.body().contentType(), response.body().contentLength()));
        return builder.build();
    }

    // Maps a zero-based index to its one-based value, falling back to 1
    public static int lookupLayer(int index) {
        // Index 0, 1 or 2 returns 1, 2 or 3. Any other index, e.g. -1 or 5, falls through the loop
        // and returns 1.
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int zeroBased = value - 1;
            if (value == 0) {
                throw null;
            }
            if (zeroBased == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Input that is already a PlainWrapper or SerializableWrapper is returned unchanged, so
     * wrapping twice is avoided. Serializable input gets a SerializableWrapper so that property is
     * kept. A null input fails every instanceof test and is wrapped in a PlainWrapper.
     */
    public static Wrappable wrapIfNeeded(Wrappable wrappable) {
        if (!(wrappable instanceof PlainWrapper) && !(wrappable instanceof SerializableWrapper)) {
            if (wrappable instanceof Serializable) {
                return new SerializableWrapper(wrappable);
            }
            return new PlainWrapper(wrappable);
        }
        return wrappable;
    }

    // Frame size for a sample rate code and frame size code, or -1 when either is out of range
    public static int getFrameSize(int sampleRateCode, int frameSizeCode) {
        // The low bit of frameSizeCode is dropped here and only used again for the 44100 rate. The
        // shift runs before the range checks, but negative codes are rejected separately below.
        int tableIndex = frameSizeCode >> 1;
        if (sampleRateCode < 0 || sampleRateCode >= 3) {
            return -1;
        }
        // tableIndex < 19 allows frameSizeCode up to 37.
        if (frameSizeCode < 0 || tableIndex >= 19) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateCode];
        if (sampleRate == 44100) {
            // E.g. sampleRateCode 1 and frameSizeCode 5 give tableIndex 2 and frameSizes[2] = 104.
            // The odd bit adds 1, and 2 * 105 = 210.
            return 2 * (frameSizes[tableIndex] + (frameSizeCode & 1));
        }
        int bitrate = bitrates[tableIndex];
        // E.g. frameSizeCode 4 gives tableIndex 2 and bitrate 48. That is 4 * 48 = 192 at 48000
        // (code 0) and 6 * 48 = 288 at 32000 (code 2).
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }

    @Override
    public Object transform(Object object) {
        // Any object that is not a Payload throws ClassCastException. The payload is returned
        // unchanged once the registry's current value is confirmed non-null.
        Payload payload = (Payload) object;
        Objects.requireNonNull(Registry.instance.get());
        return payload;
    }

    /**
     * Assumes the delegate's background is a CardDrawable, or the cast throws. The radius and
     * shadow getters read their values from this drawable.
     */
    public CardDrawable getCardContent(CardDelegate cardDelegate) {
        return (CardDrawable) cardDelegate.getCardBackground();
    }

    public float getCornerRadius(CardDelegate cardDelegate) {
        return getCardContent(cardDelegate).cornerRadius;
    }

    public float getShadowSize(CardDelegate cardDelegate) {
        return getCardContent(cardDelegate).shadowSize;
    }

    public void setRadius(CardDelegate cardDelegate, float radius) {
        CardDrawable drawable = getCardContent(cardDelegate);
        CardDelegate delegate = cardDelegate;
        boolean useCompatPadding = delegate.getUseCompatPadding();
        boolean addPaddingForCorners = delegate.getPreventCornerOverlap();
        // The drawable is changed, re-bounded and invalidated only when the radius or either
        // padding flag differs, which avoids needless redraws. The padding update below still runs
        // on every call.
        if (radius != drawable.cornerRadius || drawable.useCompatPadding != useCompatPadding
                || drawable.addPaddingForCorners != addPaddingForCorners) {
            drawable.cornerRadius = radius;
            drawable.useCompatPadding = useCompatPadding;
            drawable.addPaddingForCorners = addPaddingForCorners;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updatePadding(cardDelegate);
    }

    public void updatePadding(CardDelegate cardDelegate) {
        CardDelegate delegate = cardDelegate;
        // Without compat padding the shadow padding is cleared to zero. Otherwise the horizontal
        // and vertical paddings are rounded up and applied symmetrically on opposite sides.
        if (!delegate.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float cornerRadius = getCornerRadius(cardDelegate);
        float shadowSize = getShadowSize(cardDelegate);
        int horizontal = (int) Math.ceil(CardShadow.horizontalPadding(cornerRadius, shadowSize, delegate.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(CardShadow.verticalPadding(cornerRadius, shadowSize, delegate.getPreventCornerOverlap()));
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public Object getConfig() {
        return ConfigHolder.INSTANCE.get().value();
    }

    /**
     * Any object that is not a zzo throws ClassCastException.
     */
    @Override
    public void dispose(Object obj) {
        ((zzo) obj).zze();
    }

    /**
     * Null-safe equality: two nulls are equal, and a null a never equals a non-null b.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 by XOR, the same result as Long.hashCode. E.g. 1L
        // << 32 gives 1.
        int hash = (int) (value ^ (value >>> 32));
        return hash;
    }
}
