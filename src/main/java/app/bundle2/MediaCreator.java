/*
 * Several callback roles share one class, and its shared instances differ only in kind, which
 * apply and fromBundle read. With kind 0, apply reads one long from a cursor; with any other kind
 * it returns its argument. With kind 1, fromBundle delegates to the playback exception creator;
 * kind 2 restores a live configuration and other kinds a ThumbRating. Both createExtractors
 * overloads return a single transport stream extractor.
 */
package app.bundle2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ThumbRating;

import java.util.Map;

import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;

public final class MediaCreator implements SqliteStore.Operation,
        Bundleable.Creator,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        com.google.android.exoplayer2.extractor.ExtractorsFactory,
        t9.JsonTransform.ObjectParser,
        FailableFunction,
        FailableObjDoubleConsumer {

    public static final MediaCreator VARIANT_ZERO = new MediaCreator(0);

    public static final MediaCreator VARIANT_ONE = new MediaCreator(1);

    public static final MediaCreator VARIANT_TWO = new MediaCreator(2);

    public static final MediaCreator VARIANT_THREE = new MediaCreator(3);

    public static final MediaCreator VARIANT_FOUR = new MediaCreator(4);

    public static final MediaCreator VARIANT_FIVE = new MediaCreator(5);

    public static final MediaCreator VARIANT_SIX = new MediaCreator(6);

    public static final MediaCreator VARIANT_SEVEN = new MediaCreator(7);

    public static final MediaCreator VARIANT_EIGHT = new MediaCreator(8);

    public static final MediaCreator VARIANT_NINE = new MediaCreator(9);

    // Selects which behaviour the shared methods carry out.
    public final int kind;

    public MediaCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        // The try wraps the whole switch so that throwables from the raw FailableFunction are
        // rethrown unchanged without a throws clause.
        try {
            switch (kind) {
                case 0:
                    {
                        Cursor cursor = (Cursor) object;
                        // Kind 0 advances one row and returns its first column as a Long, or null
                        // when the cursor has no rows left.
                        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
                    }
                default:
                    // Every other kind hands back the argument itself.
                    return FailableFunction.identity().apply(object);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        try {
            switch (kind) {
                case 1:
                    // Kind 1 leaves all of the reading to the library's creator.
                    return ExoPlaybackException.CREATOR.fromBundle(bundle);
                case 2:
                    // Three longs under keys 0 to 2 default to Long.MIN_VALUE + 1 when absent, and
                    // two floats under keys 3 and 4 default to -Float.MAX_VALUE.
                    return new MediaItem.LiveConfiguration(
                            bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -9223372036854775807L),
                            bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), -9223372036854775807L),
                            bundle.getLong(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), -9223372036854775807L),
                            bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3), -3.4028235E38F),
                            bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), -3.4028235E38F));
                default:
                    // The rating type under key 0 must be 3; otherwise IllegalArgumentException is
                    // thrown and the catch rethrows it unchanged.
                    com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 3);
                    // Key 1 says whether a rating is present and key 2 holds it. For example,
                    // {0=3, 1=true, 2=false} gives ThumbRating(false). Without key 1 the result is
                    // unrated and key 2 is never read.
                    return bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), false)
                            ? new ThumbRating(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), false))
                            : new ThumbRating();
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        // A fresh TsExtractor with default settings is built on every call.
        return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.ts.TsExtractor()};
    }

    @Override
    public final void accept(Object object, double value) {
        try {
            // NOP ignores both the object and the double, so this has no effect.
            FailableObjDoubleConsumer.NOP.accept(object, value);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final FailableFunction andThen(FailableFunction failableFunction) {
        return FailableFunction.super.andThen(failableFunction);
    }

    // Nothing to do once an iteration has finished.
    @Override
    public final void invoke(Object object, com.google.android.exoplayer2.util.FlagSet flagSet) {
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        // The method returns whatever JsonTransform.parseEntry yields for the reader.
        return t9.JsonTransform.parseEntry(jsonReader);
    }

    @Override
    public final FailableFunction compose(FailableFunction failableFunction) {
        return FailableFunction.super.compose(failableFunction);
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and the headers do not affect which extractor is returned.
        int marker = com.google.android.exoplayer2.extractor.Extractor.RESULT_CONTINUE;
        return createExtractors();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at a throw rethrow(x) call site, so checked throwables
        // escape without a throws clause.
        throw (T) thrown;
    }
}
