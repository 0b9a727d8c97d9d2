/*
 * Acts as one shared callback object for many library interfaces, through twelve static instances
 * that differ only in kind. apply(Object) either lists a database's attached databases (kind 0) or
 * collects the nested bundles whose keys start with "WEBVIEW_". fromBundle restores a
 * Player.PositionInfo for kind 1 and DefaultTrackSelector parameters for any other kind. Most of
 * the other methods delegate to the library's no-op constants, forward to their argument, or do
 * nothing. Checked exceptions from those constants pass through rethrow unwrapped.
 */
package app.bundle;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

/**
 * Only apply(Object) and fromBundle(Bundle) read kind. All the other interface methods behave the same for
 * every instance.
 */
public final class MultiFunction implements androidx.arch.core.util.Function, com.google.android.exoplayer2.Bundleable.Creator, com.google.android.exoplayer2.util.Consumer, com.google.firebase.components.ComponentRegistrarProcessor,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.ActivityResultCallback, io.reactivex.functions.Function, ToBooleanBiFunction,
        FailableBiFunction, FailableDoubleToIntFunction, FailableLongToDoubleFunction, FailableToIntBiFunction {
    public final int kind;
    public static final MultiFunction zeroParser = new MultiFunction(0);
    public static final MultiFunction oneParser = new MultiFunction(1);
    public static final MultiFunction threeParser = new MultiFunction(3);
    public static final MultiFunction fiveParser = new MultiFunction(5);
    public static final MultiFunction tabStrategy = new MultiFunction(6);
    public static final MultiFunction sevenParser = new MultiFunction(7);
    public static final MultiFunction eightParser = new MultiFunction(8);
    public static final MultiFunction nineParser = new MultiFunction(9);
    public static final MultiFunction tenParser = new MultiFunction(10);
    public static final MultiFunction elevenParser = new MultiFunction(11);
    public static final MultiFunction twelveParser = new MultiFunction(12);
    public static final MultiFunction thirteenParser = new MultiFunction(13);

    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's components as given, with no filtering or reordering.
        return registrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 reads getAttachedDbs() from a db.SupportSQLiteDatabase. Every other kind treats the input as a Bundle.
        switch(kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
                return database.getAttachedDbs();
            default:
                Bundle bundle = (Bundle) obj;
                // These Kotlin checks throw at once, with the given name in the message, if the
                // bundle, its key set or a key is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                Iterable iterable = bundle.keySet();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "bundle.keySet()");
                ArrayList matchingKeys = new ArrayList();
                for(Object element : iterable) {
                    String key = (String) element;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "it");
                    // The prefix match is case-sensitive because ignoreCase is false: "WEBVIEW_a"
                    // matches, "webview_a" does not.
                    if(kotlin.text.StringsKt.startsWith(key, "WEBVIEW_", false)) {
                        matchingKeys.add(element);
                    }
                }
                // collectionSizeOrDefault returns the size of the list here, so the result list is
                // sized to the number of matching keys.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matchingKeys, 10));
                for(Object element : matchingKeys) {
                    String webKey = (String) element;
                    // getBundle gives null when the value under a key is not a Bundle, so the
                    // result can hold nulls. For example, keys {"WEBVIEW_1", "other"} give a
                    // one-element list.
                    Bundle webBundle = bundle.getBundle(webKey);
                    arrayList.add(webBundle);
                }
                return arrayList;
        }
    }

    @Override
    public final FailableBiFunction andThen(FailableFunction function) {
        return FailableBiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object first, Object second) {
        try {
            return FailableBiFunction.NOP.apply(first, second);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final boolean applyAsBoolean(Object text, Object searchText) {
        // StringUtils.contains returns false when either sequence is null. For example, ("abc",
        // "b") gives true and ("abc", null) gives false.
        return StringUtils.contains(((CharSequence) text), ((CharSequence) searchText));
    }

    @Override
    public final double applyAsDouble(long value) {
        try {
            return FailableLongToDoubleFunction.NOP.applyAsDouble(value);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int applyAsInt(double value) {
        try {
            return FailableDoubleToIntFunction.NOP.applyAsInt(value);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int applyAsInt(Object first, Object second) {
        try {
            return FailableToIntBiFunction.NOP.applyAsInt(first, second);
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Only unboxes the result, so a null or non-Boolean argument throws; nothing else happens.
     */
    @Override
    public final void onActivityResult(Object data) {
        ((Boolean) data).booleanValue();
    }

    /**
     * Leaves each tab unchanged; tabStrategy behaves here the same as every other instance.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * The argument must be a DRM EventDispatcher; drmKeysRestored passes the event on to that
     * dispatcher's listeners.
     */
    @Override
    public final void accept(Object dispatcher) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            // oneParser is the only static instance with kind 1. Every other instance builds
            // trackselection.DefaultTrackSelector.Parameters from the whole bundle.
            case 1:
                // Keys 0 to 6 are the base-36 strings "0" to "6". Missing indices default to -1
                // and missing positions to -9223372036854775807, which is Long.MIN_VALUE + 1.
                int mediaItemIndex = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1);
                Bundle mediaItemBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
                // When the media-item bundle is missing, item stays null instead of causing a
                // failure.
                com.google.android.exoplayer2.MediaItem item = mediaItemBundle == null ? null
                        : (com.google.android.exoplayer2.MediaItem) com.google.android.exoplayer2.MediaItem.CREATOR.fromBundle(mediaItemBundle);
                int periodIndex = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -1);
                long positionMs = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3), -9223372036854775807L);
                long contentPositionMs = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), -9223372036854775807L);
                int adGroupIndex = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(5), -1);
                int adIndexInAdGroup = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(6), -1);
                // Both uid arguments are null because no uid object is read from the bundle.
                com.google.android.exoplayer2.Player.PositionInfo info =
                        new com.google.android.exoplayer2.Player.PositionInfo(null, mediaItemIndex, item, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
                return info;
            default:
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters defaults = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
                // The whole bundle goes to the library creator, which reads its own keys from it.
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
        }
    }

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
