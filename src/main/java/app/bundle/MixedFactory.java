/*
 * Serves as a shared factory, through seven static instances, for media extractors, playback
 * objects restored from bundles, JSON entries and a device form-factor label.
 * createExtractors(Uri, Map) falls through to the no-argument createExtractors, so both paths give
 * the same extractor for a given kind. fromBundle restores Tracks for kind 1 and AdPlaybackState
 * for any other kind. None of the static instances uses kind 1.
 */
package app.bundle;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableLongFunction;

/**
 * kind is read by fromBundle(Bundle) and createExtractors(). createExtractors(Uri, Map) always
 * returns createExtractors(). apply, c and extract ignore kind.
 */
public final class MixedFactory implements androidx.arch.core.util.Function, com.google.android.exoplayer2.Bundleable.Creator, com.google.android.exoplayer2.extractor.ExtractorsFactory, version.VersionComponent.Extractor,
        t9.JsonTransform.ObjectParser, FailableDoubleFunction, FailableLongFunction {
    public static final MixedFactory zeroFactory = new MixedFactory(0);
    public static final MixedFactory threeFactory = new MixedFactory(3);
    public static final MixedFactory fourFactory = new MixedFactory(4);
    public static final MixedFactory fiveFactory = new MixedFactory(5);
    public static final MixedFactory sixFactory = new MixedFactory(6);
    public static final MixedFactory sevenFactory = new MixedFactory(7);
    public static final MixedFactory eightFactory = new MixedFactory(8);
    public final int kind;

    @Override
    public final Object apply(double value) {
        try {
            // NOP yields null for any double; a checked failure passes through rethrow without
            // being wrapped.
            return FailableDoubleFunction.NOP.apply(value);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object apply(long value) {
        try {
            return FailableLongFunction.NOP.apply(value);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object apply(Object data) {
        androidx.sqlite.db.SupportSQLiteDatabase source = (androidx.sqlite.db.SupportSQLiteDatabase) data;
        // Returns the list of attached databases exactly as SupportSQLiteDatabase reports it.
        return source.getAttachedDbs();
    }

    @Override
    public final Object parse(JsonReader reader) {
        // All parsing work is done by JsonTransform.parseEntry; this adapter adds nothing.
        return t9.JsonTransform.parseEntry(reader);
    }

    /**
     * Builds a new array on every call. Kind 2 gives mp4.FragmentedMp4Extractor and any other kind
     * gives wav.WavExtractor. The static instances use 0 and 3 to 8, so they all get
     * wav.WavExtractor.
     */
    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        switch(kind) {
        case 2:
            // The extractor is built with flags 0, null for the two optional objects, and an empty
            // list.
            return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor(0, null, null, Collections.emptyList())};
        default:
            return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.wav.WavExtractor()};
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = ((Context) obj);
        int sdkInt = Build.VERSION.SDK_INT;
        // Features are tested in order and the first match wins: television gives "tv", watch
        // gives "watch", automotive gives "auto" only from API 23 on, and embedded gives
        // "embedded" only from API 26 on; otherwise the result is "". For example, a device
        // reporting both television and watch yields "tv", and an automotive device on API 22
        // yields "".
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle(Bundle data) {
        int kind = this.kind;
        switch (kind) {
        case 1:
            com.google.android.exoplayer2.Tracks defaultValue = com.google.android.exoplayer2.Tracks.EMPTY;
            // The key is "0", that is 0 in base 36. An absent list gives the empty ImmutableList.of() instead
            // of null.
            ArrayList groupBundles = data.getParcelableArrayList(Integer.toString(0, 36));
            ImmutableList groups;
            if (groupBundles == null) {
                groups = ImmutableList.of();
            } else {
                // Each parcelable in the list is turned into a Tracks.Group through that group's
                // creator, keeping the list order.
                groups = com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(com.google.android.exoplayer2.Tracks.Group.CREATOR, groupBundles);
            }
            return new com.google.android.exoplayer2.Tracks(groups);
        default:
            // intToStringMaxRadix(1) is "1" in base 36, which is the key the ad-group list is read
            // from.
            ArrayList adGroupBundles = data.getParcelableArrayList(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
            // When the list is absent the array has length 0, and the loop below does not run.
            com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[] groupArray = adGroupBundles == null
                    ? new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[0]
                    : new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[adGroupBundles.size()];

            if (adGroupBundles != null) {
                for(int i = 0; i < adGroupBundles.size(); ++i) {
                    Bundle bundle = (Bundle) adGroupBundles.get(i);
                    // Each element must be a Bundle; any other parcelable fails at this cast with
                    // ClassCastException.
                    groupArray[i] = (com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup) com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
                }
            }

            // intToStringMaxRadix(2) is "2"; a missing entry reads as 0.
            long adResumePositionUs = data.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), 0L);
            // The constructor taking the groups is private; the public creator reads the same keys.
            return com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(data);
        }
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
        case 2:
            int v = com.google.android.exoplayer2.extractor.Extractor.RESULT_CONTINUE;
            break;
        default:
            int v2 = com.google.android.exoplayer2.extractor.Extractor.RESULT_CONTINUE;
            break;
        }

        // uri and map have no effect on the result; the extractor depends only on kind.
        return createExtractors();
    }

    public MixedFactory(int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
