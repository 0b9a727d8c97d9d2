/*
 * Groups static helpers and interface callbacks on one class. The statics walk context wrappers to
 * find a finishing Activity, check byte ranges and offsets, size LinkedHashMaps, read a 33-bit
 * value from a buffer after checking a 4-byte header, build preference delegates, load images with
 * Glide, color the first word of a string and hex-format bytes. The instance methods act as a
 * log-level gate for the FirebaseCrashlytics tag, a Gson map constructor, a task continuation, a
 * text split strategy, a JSON signal logger and a JavaScript session closer. Of the static fields,
 * only HEX_DIGITS is read, by hexOf, so the calls need no set order.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.ads.internal.util.zzbj;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.gson.internal.ObjectConstructor;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.internal.UndeliveredElementException;

import o7.AdConfig;
import o7.AdConsumer;
import o7.AdFlags;
import o7.AdProvider;
import o7.AdSource;
import o7.AdTransform;
import o7.EventHandler;
import o7.ExecutorListener;
import o7.JsSession;
import o7.JsSessionImpl;
import o7.RequestTask;
import o7.ResponseTask;
import o7.ResultFunction;
import o7.SignalTask;
import o7.SplitIterator;
import o7.SplitStrategy;
import o7.TextSplitter;

import org.json.JSONObject;

import t7.AdsRuntime;

import x7.FlagSupplier;

public class SharedHelpers implements ObjectConstructor, ResultFunction, AdTransform, AdProvider, AdSource, a8.TaskContinuation, hh.ResultMapper, zzbj, RewardItem, AdConsumer, SplitStrategy, FlagSupplier {
    public static SharedHelpers K;
    public static final int[] s = {
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };
    public static final int[] B = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] C = {
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };
    public static final SharedHelpers D = new SharedHelpers();
    public static final SignalTask E = new SignalTask(0);
    public static final RequestTask F = new RequestTask(1);
    public static final SharedHelpers G = new SharedHelpers();
    public static final ResponseTask H = new ResponseTask(3);
    public static final SharedHelpers I = new SharedHelpers();
    public static final byte[] J = new byte[0];
    public static final SharedHelpers L = new SharedHelpers();
    /**
     * Lower-case hex digits, indexed by nibble value.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public SharedHelpers() {
    }

    public SharedHelpers(int mode) {
    }

    public SharedHelpers(AdConfig config) {
    }

    /**
     * Returns an immutable singleton set holding a new ExecutorListener when AdFlags.listenerFlag
     * is true, and an immutable empty set otherwise. The flag is read again on each call.
     */
    public static final Set D(final Object proxy, final Executor executor) {
        if (((Boolean) AdFlags.listenerFlag.get()).booleanValue()) {
            return Collections.singleton(new ExecutorListener(proxy, executor));
        }
        return Collections.emptySet();
    }

    /**
     * Runs the handler for an undelivered element and folds any error into one exception. If there
     * is no earlier exception, or its cause is this same error, a new UndeliveredElementException
     * wraps the error and the earlier one is dropped; otherwise the error is added to the earlier
     * one as suppressed. With no error, the earlier value, possibly null, comes back unchanged.
     */
    public static final UndeliveredElementException callUndeliveredElementHandler(ef.Callback callback, Object element, UndeliveredElementException undeliveredElementException) {
        try {
            callback.invoke(element);
        } catch (Throwable error) {
            if (undeliveredElementException != null && undeliveredElementException.getCause() != error) {
                undeliveredElementException.addSuppressed(error);
                return undeliveredElementException;
            }
            return new UndeliveredElementException("Exception in undelivered element handler for " + element, error);
        }
        return undeliveredElementException;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR of two longs is negative exactly when either one is negative, so a single test covers
        // both. size - offset < byteCount avoids the overflow that offset + byteCount could hit.
        // Example: size 10, offset 4, byteCount 7 throws, because only 6 bytes remain.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final ViewModelStoreOwner lazyOwner(kotlin.Lazy lazy) {
        // getValue runs the lazy initializer on the first call, and a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) lazy.getValue();
    }

    public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int count) {
        // No bounds are checked up front. A count of 0 returns true, and a range that runs past
        // the end of either array throws ArrayIndexOutOfBoundsException when it is reached.
        for (int index = 0; index < count; index++) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final hf.PreferenceDelegate booleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        return new yc.BooleanPreference(key, defaultValue, sharedPreferences);
    }

    /**
     * Reports true for null or for an Activity that is finishing or destroyed, and unwraps
     * ContextWrapper layers through getBaseContext until it reaches an Activity. A chain that ends
     * in any other context, or in a null base, reports false.
     */
    public static final boolean isActivityGone(Context context) {
        ContextWrapper contextWrapper;
        Context baseContext;
        if (context == null) {
            return true;
        }
        // The Activity test comes before the wrapper test because Activity is itself a
        // ContextWrapper, so an Activity's base context is never walked.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            return activity.isDestroyed();
        }
        if (context instanceof ContextWrapper) {
            contextWrapper = (ContextWrapper) context;
        } else {
            contextWrapper = null;
        }
        if (contextWrapper == null || (baseContext = contextWrapper.getBaseContext()) == null) {
            return false;
        }
        return isActivityGone(baseContext);
    }

    public static final hf.PreferenceDelegate intPreference(SharedPreferences sharedPreferences, String key, int defaultValue) {
        return new yc.IntPreference(key, defaultValue, sharedPreferences);
    }

    /**
     * A non-null uri wins over the drawable and is loaded with automatic disk caching and center
     * crop, while the drawable path gets neither. When both are null, the view keeps what it
     * already shows.
     */
    public static final void loadImage(ImageView imageView, Uri uri, Drawable drawable) {
        if (uri != null) {
            Glide.with(imageView.getContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(imageView);
        } else if (drawable != null) {
            Glide.with(imageView.getContext()).load(drawable).into(imageView);
        }
    }

    /**
     * Example: 3 expected entries give capacity 5 (3 / 0.75 + 1). The map rounds that up to a
     * table of 8, which takes 6 entries before it resizes, so the 3 fit.
     */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        int capacity;
        if (expectedSize < 3) {
            capacity = expectedSize + 1;
        } else if (expectedSize < 1073741824) {
            capacity = (int) ((expectedSize / 0.75f) + 1.0f);
        } else {
            capacity = Integer.MAX_VALUE;
        }
        return new LinkedHashMap(capacity);
    }

    /**
     * Returns Long.MIN_VALUE + 1 whenever a check fails or no value can be read. offset is where
     * the 4-byte header starts.
     */
    public static long readPcrFromPacket(ParsableByteArray data, int offset, int pid) {
        data.setPosition(offset);
        long result = -9223372036854775807L;
        // Needs at least 5 bytes: the 4-byte header plus one more before the optional section.
        if (data.limit() - data.getPosition() < 5) {
            return -9223372036854775807L;
        }
        int header = data.readInt();
        // A set bit 23 (8388608) in the header rejects the packet.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        // The mask 2096896 keeps bits 8 to 20, a 13-bit field, which must equal pid.
        if (((header & 2096896) >> 8) != pid) {
            return -9223372036854775807L;
        }
        // The && chain reads bytes in order: header bit 5 must be set, the next byte must be at
        // least 7, 7 more bytes must remain, and the byte after that must have bit 4 set. If any
        // test fails, result keeps its default.
        if ((header & 32) != 0 && data.readUnsignedByte() >= 7 && data.limit() - data.getPosition() >= 7 && (data.readUnsignedByte() & 16) == 16) {
            byte[] clockBytes = new byte[6];
            data.readBytes(clockBytes, 0, 6);
            // The first four bytes fill bits 1 to 32 and the top bit of the fifth byte becomes bit
            // 0, which gives a 33-bit value. Example: bytes 00 00 00 01 80 give 3.
            long high = ((clockBytes[0] & 255L) << 25) | ((clockBytes[1] & 255L) << 17) | ((clockBytes[2] & 255L) << 9) | ((clockBytes[3] & 255L) << 1);
            result = high | ((clockBytes[4] & 255L) >> 7);
        }
        return result;
    }

    public static final hf.PreferenceDelegate stringPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {
        return new yc.StringPreference(key, defaultValue, sharedPreferences);
    }

    /**
     * Colors only the text before the first space. Example: "Hello world" colors 0..5. With no
     * space, no span is set, and a leading space gives an empty range.
     */
    public static SpannableString colorFirstWord(String text) {
        int parseColor = Color.parseColor("#037CF9");
        SpannableString spannableString = new SpannableString(text);
        int length = text.length();
        int spaceIndex = 0;
        while (true) {
            if (spaceIndex < length) {
                if (!(text.charAt(spaceIndex) == ' ')) {
                    spaceIndex++;
                } else {
                    break;
                }
            } else {
                // -1 marks that no space was found.
                spaceIndex = -1;
                break;
            }
        }
        if (spaceIndex >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the range.
            spannableString.setSpan(new ForegroundColorSpan(parseColor), 0, spaceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static final String hexOf(byte value) {
        char[] chars = new char[2];
        char[] digits = HEX_DIGITS;
        // Masking with 15 after the shift drops the sign extension of negative bytes. Example:
        // byte -1 indexes 15 and 15 in HEX_DIGITS.
        chars[0] = digits[(value >> 4) & 15];
        // The low nibble needs no shift. Example: byte 0x3C gives '3' then 'c', so "3c".
        chars[1] = digits[value & 15];
        return new String(chars);
    }

    public static final int valueOrDefault(jg.DefaultSource source, int value) {
        // -1234567890 marks a value that was not set
        if (value == -1234567890) {
            return source.defaultValue();
        }
        // Any other value, negative ones included, passes through unchanged.
        return value;
    }

    public static final void setViewTreeSavedStateOwner(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        // Stores the owner as the view's tag under the saved-state registry key; a later call
        // replaces it.
        view.setTag(com.dorvetor.screenmirroring.miracast.sharescreen.R.id.view_tree_saved_state_registry_owner, owner);
    }

    public void logVerbose(String message) {
        if (!canLog(2)) {
            return;
        }
        Log.v("FirebaseCrashlytics", message, null);
    }

    public void logWarning(String message, Throwable error) {
        if (!canLog(5)) {
            return;
        }
        Log.w("FirebaseCrashlytics", message, error);
    }

    public void logDebug(String message) {
        if (!canLog(3)) {
            return;
        }
        Log.d("FirebaseCrashlytics", message, null);
    }

    public void logError(String message, Throwable error) {
        if (!canLog(6)) {
            return;
        }
        Log.e("FirebaseCrashlytics", message, error);
    }

    public boolean canLog(int level) {
        // Android levels run VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and ERROR 6. Info and above always
        // pass, so logWarning and logError always write, while verbose and debug need
        // Log.isLoggable to allow them for this tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void s() {
        // Only acquires and releases this instance's monitor.
        synchronized (this) {
        }
    }

    @Override
    public Object then(a8.PendingTask task) {
        return task.getResult();
    }

    @Override
    public Object construct() {
        // Each call returns a new empty LinkedHashMap, which keeps entries in insertion order.
        return new LinkedHashMap();
    }

    /**
     * Fixed reward values: an amount of 1 and an empty type string.
     */
    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public Iterator split(TextSplitter splitter, CharSequence charSequence) {
        // A new SplitIterator is made on each call, so separate splits share no cursor.
        return new SplitIterator(splitter, charSequence);
    }

    @Override
    public Object map(Object obj) {
        // The cast throws ClassCastException for anything other than eh.FetchResult. The success()
        // result is only checked for null, and the input comes back unchanged.
        eh.FetchResult result = (eh.FetchResult) obj;
        Objects.requireNonNull(oh.ConfigLogger.instance.success());
        return result;
    }

    @Override
    public Object zza_2(Object obj) {
        try {
            JSONObject signals = (JSONObject) obj;
            com.google.android.gms.ads.internal.util.zze.zza("Ad request signals:");
            // toString(2) pretty-prints with an indent of 2 and declares the checked
            // JSONException, which sneakyThrow rethrows without wrapping. The same object is
            // returned.
            com.google.android.gms.ads.internal.util.zze.zza(signals.toString(2));
            return signals;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void accept(Object obj) {
        JsSession session = (JsSession) obj;
        com.google.android.gms.ads.internal.util.zze.zza("Ending javascript session.");
        JsSessionImpl sessionImpl = (JsSessionImpl) session;
        // Each entry's String key and its EventHandler value are passed together to unregister.
        Iterator it = sessionImpl.handlers.iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry entry = (AbstractMap.SimpleEntry) it.next();
            com.google.android.gms.ads.internal.util.zze.zza("Unregistering eventhandler: ".concat(String.valueOf(((EventHandler) entry.getValue()).toString())));
            sessionImpl.engine.unregister((String) entry.getKey(), (EventHandler) entry.getValue());
        }
        // Clearing only after the loop lets the iterator finish over every entry; afterwards the
        // session holds no handlers.
        sessionImpl.handlers.clear();
    }

    @Override
    public Object get() {
        // The flag is cast to int and boxed as an Integer, since get returns Object.
        return Integer.valueOf((int) AdsRuntime.instance.flags().intFlag());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(e) so the compiler sees that path end; the call never
        // returns normally.
        throw (T) thrown;
    }
}
