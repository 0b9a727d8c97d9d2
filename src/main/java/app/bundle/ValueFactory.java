/*
 * Builds values from bundles, database reads, cursors, context and JSON, and supplies media
 * extractors, with the int variant choosing the branch in fromBundle, createExtractors and apply.
 * Shared constant instances stand for the variants, so callers pick a behavior by picking a
 * constant rather than constructing a new one. fromBundle rebuilds player objects from bundles
 * keyed by intToStringMaxRadix of small integers; apply either reads a database, turns cursor rows
 * into delivery contexts, or passes a list through. The remaining methods ignore variant and give
 * the same result for every instance.
 */
package app.bundle;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.common.base.MoreObjects;
import defaults.LongPredicateDefaults;
import delivery.DeliveryContext;
import delivery.DeliveryContextValue;
import extractor.ContainerExtractor;
import extractor.ExtractorFactory;
import formats.Mp3StreamExtractor;
import mapping.Mapper;
import t9.JsonTransform;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import sqlite.Database;
import store.EventStore;
import stream.StreamFunction;
import com.google.android.datatransport.Priority;
import com.google.android.exoplayer2.util.Assertions;
import version.VersionComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableLongPredicate;

public final class ValueFactory implements Mapper, EventStore.Transform, Bundleable.Creator, ExtractorFactory,
        VersionComponent.Extractor, JsonTransform.ObjectParser, StreamFunction, FailableIntConsumer,
        FailableLongPredicate {
    public static final ValueFactory VARIANT_0 = new ValueFactory(0);
    public static final ValueFactory VARIANT_1 = new ValueFactory(1);
    public static final ValueFactory VARIANT_2 = new ValueFactory(2);
    public static final ValueFactory VARIANT_3 = new ValueFactory(3);
    public static final ValueFactory VARIANT_4 = new ValueFactory(4);
    public static final ValueFactory VARIANT_5 = new ValueFactory(5);
    public static final ValueFactory VARIANT_6 = new ValueFactory(6);
    public static final ValueFactory VARIANT_7 = new ValueFactory(7);
    public static final ValueFactory VARIANT_8 = new ValueFactory(8);
    public static final ValueFactory VARIANT_10 = new ValueFactory(10);
    public static final ValueFactory VARIANT_11 = new ValueFactory(11);
    public static final ValueFactory VARIANT_12 = new ValueFactory(12);
    /**
     * Fixed at construction; any value not matched by a switch falls to that switch's default
     * branch, so, for example, variant 0 gets a TrackSelectionOverride from fromBundle and an
     * Mp3StreamExtractor from createExtractors.
     */
    public final int variant;

    public ValueFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (variant) {
            case 2:
                boolean hasRatingType = false;
                // The int under key 0 must equal 1; a missing key yields the default -1, so
                // checkArgument throws IllegalArgumentException.
                if (bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 1) {
                    hasRatingType = true;
                }
                Assertions.checkArgument(hasRatingType);
                float percent = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), -1.0f);
                // -1.0f marks an unset percentage: a bundle without key 1 gets the default -1.0f
                // and produces an unrated PercentageRating instead of one holding a value.
                if (percent == -1.0f) {
                    return new PercentageRating();
                }
                return new PercentageRating(percent);
            case 3:
                Bundleable.Creator<TrackGroup> trackSetCreator = TrackGroup.CREATOR;
                Bundle trackGroupBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0));
                // A missing track group bundle fails here with NullPointerException rather than
                // later inside the creator.
                Objects.requireNonNull(trackGroupBundle);
                TrackGroup trackSet = (TrackGroup) trackSetCreator.fromBundle(trackGroupBundle);
                // Missing arrays are replaced by defaults sized to the group: for a group of 3
                // tracks with neither array present, the int array becomes {0, 0, 0} and the
                // boolean array {false, false, false}, and the flag under key 4 defaults to false.
                return new Tracks.Group(trackSet, bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), false), MoreObjects.firstNonNull(bundle.getIntArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)), new int[trackSet.length]), MoreObjects.firstNonNull(bundle.getBooleanArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)), new boolean[trackSet.length]));
            case 6:
                long timeUs = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0));
                int count = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), -1);
                ArrayList uriList = bundle.getParcelableArrayList(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2));
                int[] states = bundle.getIntArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3));
                long[] durationsUs = bundle.getLongArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4));
                long contentResumeOffsetUs = bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(5));
                boolean isServerSideInserted = bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(6));
                Uri[] uris = new Uri[0];
                if (states == null) {
                    states = new int[0];
                }
                if (durationsUs == null) {
                    durationsUs = new long[0];
                }
                if (uriList != null) {
                    uris = (Uri[]) uriList.toArray(new Uri[0]);
                }
                // The constructor taking these fields is private; the public creator reads the same keys.
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            default:
                Bundle mediaTrackGroupBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0));
                Objects.requireNonNull(mediaTrackGroupBundle);
                TrackGroup mediaTrackGroup = (TrackGroup) TrackGroup.CREATOR.fromBundle(mediaTrackGroupBundle);
                int[] trackIndices = bundle.getIntArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
                // Unlike the group's arrays, the index array has no default: a missing key 1
                // throws NullPointerException.
                Objects.requireNonNull(trackIndices);
                // An empty index array gives an empty list; otherwise Ints.asList wraps the array
                // as a fixed-size list backed by it.
                return new TrackSelectionOverride(mediaTrackGroup, trackIndices.length == 0 ? Collections.emptyList() : com.google.common.primitives.Ints.asList(trackIndices));
        }
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // The package manager returns null when no installer is recorded, which becomes an empty
        // string; otherwise spaces and slashes turn into underscores, so "a b/c" becomes "a_b_c".
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    public final ContainerExtractor[] createExtractors() {
        switch (variant) {
            // Variant 4 returns no extractors. Every other variant returns a single
            // Mp3StreamExtractor(0).
            case 4:
                return new ContainerExtractor[0];
            default:
                return new ContainerExtractor[]{new Mp3StreamExtractor(0)};
        }
    }

    @Override
    public final ContainerExtractor[] createExtractors(Uri uri, Map map) {
        // The uri and map arguments are ignored; the result depends only on variant.
        return createExtractors();
    }

    @Override
    public final Object apply(Object obj) {
        switch (variant) {
            case 0:
                // Variant 0 treats the input as a Database and returns its read result.
                return ((Database) obj).read();
            case 1:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // moveToNext advances from the cursor's current position and returns false past
                // the last row, so an empty cursor yields an empty list and each row adds one
                // context.
                while (cursor.moveToNext()) {
                    DeliveryContext.Builder builder = DeliveryContext.builder();
                    // Columns are read by index: 1 holds the name, 2 the priority as an int, 3 the
                    // Base64-encoded extras; column 0 is not read.
                    builder.setName(cursor.getString(1));
                    Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                    // The builder is cast to its concrete type so priority and extras can be set
                    // as fields directly before build.
                    DeliveryContextValue.Builder valueBuilder = (DeliveryContextValue.Builder) builder;
                    valueBuilder.priority = priority;
                    String encodedExtras = cursor.getString(3);
                    // A null column leaves extras null.
                    valueBuilder.extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
                    arrayList.add(valueBuilder.build());
                }
                return arrayList;
            default:
                // Every other variant returns the input unchanged; a non-List input throws
                // ClassCastException.
                List list = (List) obj;
                return list;
        }
    }

    @Override
    public final FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return LongPredicateDefaults.and(this, failableLongPredicate);
    }

    @Override
    public final FailableIntConsumer andThen(FailableIntConsumer failableIntConsumer) {
        return FailableIntConsumer.super.andThen(failableIntConsumer);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        // Delegates JSON parsing entirely, whatever the variant.
        return JsonTransform.parseEntry(jsonReader);
    }

    @Override
    public final FailableLongPredicate negate() {
        return LongPredicateDefaults.negate(this);
    }

    @Override
    public final FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return LongPredicateDefaults.or(this, failableLongPredicate);
    }

    @Override
    public final void accept(int value) {
        try {
            // Accepting does nothing, since FailableIntConsumer.NOP ignores its argument; the
            // catch exists only because accept declares a checked Throwable type.
            FailableIntConsumer.NOP.accept(value);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }

    @Override
    public final boolean test(long value) {
        try {
            // The result depends only on value, not on variant.
            return LongPredicateDefaults.testConstant(value);
        } catch (Throwable th) {
            rethrow(th);
            throw null;
        }
    }
}
