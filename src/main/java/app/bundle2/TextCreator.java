/*
 * Several callback roles share one class, and its shared instances differ only in kind, which
 * apply and fromBundle read. With kind 1, fromBundle restores a HeartRating; with any other kind
 * it rebuilds a subtitle Cue field by field, using unset values for absent keys. apply either
 * advances a cursor or turns a file pair into a file URI string. Both createExtractors overloads
 * return one ADTS extractor, onChanged logs page lists, and the commons-lang methods return their
 * operand, zero or true.
 */
package app.bundle2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;


import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;

public final class TextCreator
        implements SqliteStore.Operation,
        Bundleable.Creator,
        com.google.android.exoplayer2.extractor.ExtractorsFactory,
        io.reactivex.functions.Function,
        androidx.lifecycle.Observer,
        FailableBiPredicate,
        FailableDoubleUnaryOperator,
        FailableIntToLongFunction,
        FailableToLongFunction {

    public static final TextCreator VARIANT_ZERO = new TextCreator(0);

    public static final TextCreator VARIANT_ONE = new TextCreator(1);

    public static final TextCreator VARIANT_TWO = new TextCreator(2);

    public static final TextCreator VARIANT_THREE = new TextCreator(3);

    public static final TextCreator VARIANT_FOUR = new TextCreator(4);

    public static final TextCreator VARIANT_FIVE = new TextCreator(5);

    public static final TextCreator VARIANT_SIX = new TextCreator(6);

    public static final TextCreator VARIANT_SEVEN = new TextCreator(7);

    public static final TextCreator VARIANT_EIGHT = new TextCreator(8);

    public static final TextCreator VARIANT_NINE = new TextCreator(9);

    // Selects which behaviour the shared methods carry out.
    public final int kind;

    public TextCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        // A fresh ADTS extractor with flags 0 is built on every call.
        return new com.google.android.exoplayer2.extractor.Extractor[]{new com.google.android.exoplayer2.extractor.ts.AdtsExtractor(0)};
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                // Kind 0 moves to the next row and reports, boxed, whether one existed; false
                // means the cursor is exhausted.
                return ((Cursor) object).moveToNext();
            default:
                {
                    // Only the pair's first element is used, and it must be a File; the second
                    // element is ignored.
                    kotlin.Pair pair = (kotlin.Pair) object;
                    return "file://" + (File) pair.getFirst();
                }
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 1:
                // Key 0 must hold 0; any other or missing value throws IllegalArgumentException.
                com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 0);
                // Key 1 marks a rating as present and key 2 holds it. Without key 1 the result is
                // an unrated HeartRating and key 2 is never read.
                return bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), false)
                        ? new HeartRating(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), false))
                        : new HeartRating();
            default:
                {
                    // Keys run from 0 to 16 in base 36, so indices 10 to 16 are "a" to "g". The
                    // text, both alignments and the bitmap are null when their keys are absent.
                    CharSequence charSequence = bundle.getCharSequence(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0));
                    CharSequence text = charSequence != null ? charSequence : null;
                    Layout.Alignment serializable = (Layout.Alignment) bundle.getSerializable(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
                    Layout.Alignment textAlignment = serializable != null ? serializable : null;
                    Layout.Alignment secondSerializable = (Layout.Alignment) bundle.getSerializable(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2));
                    Layout.Alignment multiRowAlignment = secondSerializable != null ? secondSerializable : null;
                    Bitmap parcelable = (Bitmap) bundle.getParcelable(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3));
                    Bitmap bitmap = parcelable != null ? parcelable : null;
                    float line;
                    int lineType;
                    // The line value and line type are read only as a pair. If key 4 or key 5 is
                    // missing, both fall back to -Float.MAX_VALUE and Integer.MIN_VALUE, so a
                    // half-stored line is dropped.
                    if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4)) && bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(5))) {
                        line = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4));
                        lineType = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(5));
                    } else {
                        line = -3.4028235E38F;
                        lineType = Integer.MIN_VALUE;
                    }
                    // Each optional number below uses containsKey instead of a getter default. An
                    // absent int becomes Integer.MIN_VALUE and an absent float becomes
                    // -Float.MAX_VALUE.
                    int lineAnchor = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(6))
                            ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(6)) : Integer.MIN_VALUE;
                    float position = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(7))
                            ? bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(7)) : -3.4028235E38F;
                    int positionAnchor = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(8))
                            ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(8)) : Integer.MIN_VALUE;
                    int textSizeType;
                    float textSize;
                    // The text size (key "a") and its type (key "9") are likewise paired, so a
                    // missing one unsets both.
                    if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(10)) && bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(9))) {
                        textSize = bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(10));
                        textSizeType = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(9));
                    } else {
                        textSizeType = Integer.MIN_VALUE;
                        textSize = -3.4028235E38F;
                    }
                    float size = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(11))
                            ? bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(11)) : -3.4028235E38F;
                    float bitmapHeight = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(12))
                            ? bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(12)) : -3.4028235E38F;
                    int windowColor;
                    boolean hasWindowColor;
                    // Key "d" holds the window colour. When it is absent the colour takes a fixed
                    // default and hasWindowColor stays false.
                    if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(13))) {
                        windowColor = bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(13));
                        hasWindowColor = true;
                    } else {
                        hasWindowColor = false;
                        windowColor = -16777216;
                    }
                    // The colour counts as set only when key "e" is true and key "d" exists. Key
                    // "d" alone, or key "e" alone, leaves the cue's window colour unset.
                    boolean windowColorSet = !bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(14), false) ? false : hasWindowColor;
                    int verticalType = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(15))
                            ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(15)) : Integer.MIN_VALUE;
                    // The shear defaults to 0 degrees rather than to an unset value.
                    float shearDegrees = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(16))
                            ? bundle.getFloat(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(16)) : 0.0F;
                    // Cue's all-fields constructor is private; the builder sets the same fields, and the
                    // window colour only when it counts as set.
                    com.google.android.exoplayer2.text.Cue.Builder cue = new com.google.android.exoplayer2.text.Cue.Builder().setText(text).setTextAlignment(textAlignment)
                            .setMultiRowAlignment(multiRowAlignment).setBitmap(bitmap).setLine(line, lineType)
                            .setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor)
                            .setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight)
                            .setVerticalType(verticalType).setShearDegrees(shearDegrees);
                    if (windowColorSet) {
                        cue.setWindowColor(windowColor);
                    }
                    return cue.build();
                }
        }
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
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.andThen(failableDoubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double operand) {
        try {
            // This is the identity operation, so 2.5 comes back as 2.5. The catch exists because
            // the raw type declares Throwable.
            return FailableDoubleUnaryOperator.identity().applyAsDouble(operand);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final long applyAsLong(int operand) {
        try {
            // NOP maps every int to 0L.
            return FailableIntToLongFunction.NOP.applyAsLong(operand);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final long applyAsLong(Object object) {
        try {
            // NOP maps every object, null included, to 0L.
            return FailableToLongFunction.NOP.applyAsLong(object);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.compose(failableDoubleUnaryOperator);
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and the headers are ignored, so every source gets the same single extractor.
        int marker = com.google.android.exoplayer2.extractor.Extractor.RESULT_CONTINUE;
        return createExtractors();
    }

    @Override
    public final void onChanged(Object object) {
        // The list's string form is logged at error level under the tag shown. A non-List argument
        // throws ClassCastException.
        List list = (List) object;
        Log.e("ttt", "observer listPages: " + list);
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
            // Delegating to the TRUE constant makes this return true for any arguments.
            return FailableBiPredicate.TRUE.test(first, second);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a throw rethrow(x) call site, T is inferred as RuntimeException, so a checked
        // throwable escapes without a throws clause.
        throw (T) thrown;
    }
}
