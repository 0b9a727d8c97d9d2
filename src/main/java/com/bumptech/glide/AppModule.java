/*
 * Collects unrelated static helpers and several small interface implementations on one class. The
 * helpers cover ASCII-only case folding and comparison, sRGB color blending through a linear-light
 * round trip, a %s template formatter that tolerates failing toString calls, hash map capacity
 * sizing and view tag storage. The instance methods answer callbacks: a Gson map constructor, an
 * OkHttp DNS resolver built on InetAddress, a failure listener, an ad consumer and a flag
 * supplier. The public static final fields are built once when the class loads, and none of the
 * methods here read or write them, so the calls need no set order.
 */
package com.bumptech.glide;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import o7.AdCallback;
import o7.AdConsumer;
import o7.AdTransform;
import o7.PrimaryAdapter;
import o7.SchemaHelper;
import o7.SecondaryAdapter;
import o7.StringChecks;
import o7.StubCallback;
import o7.TokenHelper;

import t7.AdsRuntime;

import x7.FlagSupplier;

public class AppModule implements ObjectConstructor, AdTransform, AdConsumer, l9.InstanceFactory, AdCallback, hh.FailureListener, okhttp3.Dns, FlagSupplier {

    public static AppModule I;
    public static final AppModule s = new AppModule();
    public static final PrimaryAdapter B = new PrimaryAdapter(0);
    public static final SecondaryAdapter C = new SecondaryAdapter(1);
    public static final AppModule D = new AppModule();
    public static final StubCallback E = new StubCallback(4);
    public static final SchemaHelper F = new SchemaHelper();
    public static final TokenHelper G = new TokenHelper();
    public static final int[] H = {R.attr.elevation};
    public static final AppModule J = new AppModule();

    /**
     * Compares ASCII letters without regard to case and every other character exactly. The length
     * is read from first before the identity check, so first must not be null, even when second is
     * null too.
     */
    public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
        int length = first.length();
        if (first == second) {
            return true;
        }
        if (length != second.length()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            char left = first.charAt(index);
            char right = second.charAt(index);
            if (left != right) {
                // OR with a space sets bit 0x20, which lowercases A to Z, and subtracting 97 maps
                // a to z onto 0 to 25, while the char cast wraps anything below 'a' to a large
                // value. Example: 'A' and 'a' both give 0 and match, '[' gives 26, and '0' wraps
                // to 65487, so differing non-letters fail.
                char letter = (char) ((left | ' ') - 97);
                if (letter >= 26 || letter != (char) ((right | ' ') - 97)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Red, green and blue go through srgbToLinear before blending and through linearToSrgb afterwards, while alpha is
     * blended directly. Equal colors return at once without rounding.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        // Each channel is shifted down and then masked with 255, because >> keeps the sign bit.
        // Example: for 0x80FF0000 the alpha comes out as 128/255, about 0.502, not a negative
        // number.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        float alpha = d.MathUtils.lerp(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = d.MathUtils.lerp(endRed, startRed, fraction, startRed);
        float green = d.MathUtils.lerp(endGreen, startGreen, fraction, startGreen);
        float blue = d.MathUtils.lerp(endBlue, startBlue, fraction, startBlue);
        // Repacks the channels as ARGB, with alpha in bits 24 to 31 and blue in the low byte. An
        // alpha of 1.0 rounds to 255 and makes the int negative, which is the usual packed form.
        return Math.round(linearToSrgb(blue) * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round(linearToSrgb(red) * 255.0f) << 16) | (Math.round(linearToSrgb(green) * 255.0f) << 8);
    }

    /**
     * Lowercases ASCII A to Z only and returns the same instance when there is nothing to change.
     * The scan stops at the first capital, copies the chars once and converts from that index on.
     */
    public static String toLowerCase(String string) {
        int length = string.length();
        for (int index = 0; index < length; index++) {
            char c = string.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                char[] charArray = string.toCharArray();
                while (index < length) {
                    char ch = charArray[index];
                    if (ch >= 'A' && ch <= 'Z') {
                        // XOR with a space flips bit 0x20, so 'A' (65) becomes 'a' (97). The range
                        // check leaves every other character alone, since this flip would turn it
                        // into a different symbol.
                        charArray[index] = (char) (ch ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return string;
    }

    /**
     * Uppercases ASCII a to z only, with the same early return as toLowerCase.
     */
    public static String toUpperCase(String string) {
        int length = string.length();
        for (int index = 0; index < length; index++) {
            char c = string.charAt(index);
            if (c >= 'a' && c <= 'z') {
                char[] charArray = string.toCharArray();
                while (index < length) {
                    char ch = charArray[index];
                    if (ch >= 'a' && ch <= 'z') {
                        // Example: 'q' (113) XOR 32 gives 'Q' (81).
                        charArray[index] = (char) (ch ^ ' ');
                    }
                    index++;
                }
                return String.valueOf(charArray);
            }
        }
        return string;
    }

    /**
     * Writes the converted strings back into args, so the caller's array is changed. A toString
     * that throws is logged and replaced by "<name@hash threw Exception>". Unused %s markers stay
     * as they are, and extra args are appended. Example: lenientFormat("a%sb", 1, 2) gives "a1b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        // Each arg is replaced by its string form first, so the joining loop below only appends
        // strings, and a null arg becomes the text null.
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // identityHashCode does not call into the failing object, so building this
                    // name cannot fail the way toString did.
                    String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    // Logging with the exception keeps its stack trace, and formatting then
                    // carries on with the placeholder text.
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), (Throwable) e);
                    String name = e.getClass().getName();
                    // The 9 covers the fixed parts: "<" is 1 char, " threw " is 7 and ">" is 1.
                    StringBuilder builder = new StringBuilder(name.length() + objectName.length() + 9);
                    builder.append("<");
                    builder.append(objectName);
                    builder.append(" threw ");
                    builder.append(name);
                    builder.append(">");
                    text = builder.toString();
                }
            }
            args[argIndex] = text;
        }
        // The starting capacity guesses 16 chars per arg plus the template length, and the builder
        // grows if that is too short.
        StringBuilder result = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int argIndex = 0;
        // Stops when the args run out or no %s remains, whichever comes first.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            result.append(template, templateStart, placeholderStart);
            result.append(args[argIndex]);
            // Adding 2 moves past the %s just replaced, so the next search starts after it.
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // The tail after the last used placeholder is copied as it is, including any %s left over.
        result.append(template, templateStart, template.length());
        // Leftover args go in a bracketed, comma-separated list. Example: lenientFormat("%s", 1,
        // 2, 3) gives "1 [2, 3]".
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                result.append(", ");
                result.append(args[rest]);
            }
            result.append(']');
        }
        return result.toString();
    }

    /**
     * Returns true for null or a zero-length string; a string of spaces counts as content.
     */
    public static boolean isNullOrEmpty(String string) {
        int flags = StringChecks.flags;
        return string == null || string.isEmpty();
    }

    /**
     * Subtracts 2 from every value except 1, so 2 gives 0 and 5 gives 3; 1 is the only rejected
     * input.
     */
    public static int enumNumber(int value) {
        if (value != 1) {
            return value - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    // Calls addSuppressed reflectively; any failure is ignored.
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the owner as a keyed tag on the view and replaces any owner set earlier under that
     * key; passing null clears it.
     */
    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(com.dorvetor.screenmirroring.miracast.sharescreen.R.id.view_tree_lifecycle_owner, owner);
    }

    /**
     * Maps 0 through 4 to 2 through 6, each input plus 2, and every other value to 0.
     */
    public static int n(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            return 0;
                        }
                        return 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    @Override
    public void accept(Object obj) {
        ((zzo) obj).zzbC();
    }

    /**
     * Same sizing as SharedHelpers.newLinkedHashMap: 12 gives 17, below 3 adds 1, and 2^30 or more gives Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // Dividing by 0.75 keeps expectedSize entries under a 0.75 load factor, and the +1
            // keeps the result above the exact quotient after int truncation. Example: 100 gives
            // 134.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static String nullToEmpty(String string) {
        int flags = StringChecks.flags;
        return string == null ? "" : string;
    }

    public static float srgbToLinear(float value) {
        // Below 0.04045 the curve is a straight line divided by 12.92, and above it the power
        // curve applies. Example: 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Linear to sRGB, the inverse of srgbToLinear: the segment below 0.0031308 is linear, and the rest uses
     * exponent 1/2.4.
     */
    public static float linearToSrgb(float value) {
        // Example: 0.214 raised to 1/2.4 is about 0.526, and times 1.055 minus 0.055 that gives
        // about 0.5, which undoes srgbToLinear. The long double literals are the float values of
        // 1/2.4, 1.055 and 0.055, widened to double.
        return value <= 0.0031308f ? value * 12.92f : (float) (Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    @Override
    public Object get() {
        return AdsRuntime.instance.flags().flag();
    }

    @Override
    public List lookup(String hostname) {
        try {
            try {
                // getAllByName throws UnknownHostException for a name it cannot resolve, and that
                // exception passes through the outer catch unchanged.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                return kotlin.collections.ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(text.StringConcat.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable error) {
            // sneakyThrow lets the checked UnknownHostException leave lookup even though lookup
            // declares no checked exceptions. The throw keyword only satisfies the compiler,
            // because sneakyThrow always throws by itself.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onFailure(Object obj) {
        Throwable error = (Throwable) obj;
        // Throws NullPointerException when ConfigLogger.instance.failure() returns null; otherwise
        // the call's result is only checked for null.
        Objects.requireNonNull(oh.ConfigLogger.instance.failure());
    }

    @Override
    public Object create(l9.Container container) {
        // Builds the analytics connector component; Firebase Analytics, which provides it, is not
        // among this app's libraries, so there is none.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the same
        // throwable, checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
