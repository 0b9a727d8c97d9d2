/*
 * Bundles several unrelated single-method callbacks into one stateless class: a SQLite query
 * operation, an extractor factory, a span-size callback, a case-insensitive text matcher and two
 * fixed commons-lang functional results. No instance holds state, so the five static instances
 * behave identically and any of them can be passed where one of these interfaces is needed.
 * Checked failures from the delegated commons-lang calls are rethrown unchecked through
 * sneakyThrow.
 */
package app.bundle2;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.bundle.ValueFactory;


import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

import extractor.Extractor;
import extractor.ExtractorFactory;

import extractors.FlvStreamExtractor;

public final class ContextQuery implements SqliteStore.Operation, ExtractorFactory, com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback, ToBooleanBiFunction, FailableIntPredicate, FailableToDoubleFunction {
    public static final ContextQuery INSTANCE = new ContextQuery();
    public static final ContextQuery INSTANCE_2 = new ContextQuery();
    public static final ContextQuery INSTANCE_3 = new ContextQuery();
    public static final ContextQuery INSTANCE_4 = new ContextQuery();
    public static final ContextQuery INSTANCE_5 = new ContextQuery();

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The join keeps only contexts referenced by at least one event, and distinct collapses a
        // context with many events into one row; withCursor then maps the rows with
        // ValueFactory.VARIANT_1.
        return (List) SqliteStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ValueFactory.VARIANT_1);
    }

    public ContextQuery() {
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Every item takes one span, whatever the grid width or position.
        return 1;
    }

    @Override
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.and(failableIntPredicate);
    }

    @Override
    public final boolean applyAsBoolean(Object text, Object searchText) {
        // Both arguments must be CharSequence values; matching ignores case, so "Video" contains
        // "DE".
        return StringUtils.containsIgnoreCase((CharSequence) text, (CharSequence) searchText);
    }

    @Override
    public final double applyAsDouble(Object obj) {
        try {
            // Commons-lang NOP returns 0 for any input, so this always yields 0.0.
            return FailableToDoubleFunction.NOP.applyAsDouble(obj);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final Extractor[] createEncoders() {
        return new Extractor[]{new FlvStreamExtractor()};
    }

    @Override
    public final Extractor[] extractorsForUri(Uri uri, Map map) {
        // The URI and map are ignored; each call builds a fresh one-element array.
        return createEncoders();
    }

    @Override
    public final FailableIntPredicate negate() {
        return FailableIntPredicate.super.negate();
    }

    @Override
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicate.super.or(failableIntPredicate);
    }

    @Override
    public final boolean test(int value) {
        try {
            // FALSE rejects every value, so test always returns false.
            return FailableIntPredicate.FALSE.test(value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not, is
        // thrown as-is without wrapping; the RuntimeException return type only lets callers write
        // throw.
        throw (T) th;
    }
}
