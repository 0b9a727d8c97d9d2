/*
 * Loads drawables with a fallback icon, turns them into bitmaps and tints them with the light or
 * dark icon color chosen by a boolean. tintedBitmap builds on drawableToBitmap, which builds on
 * getDrawableOrDefault, so each of these falls back to the same icon. getThemeColor reads one
 * color attribute through the shared static TypedValue.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public final class DrawableUtils {
    /**
     * getThemeColor passes its data field as the style resource id; nothing in this class assigns
     * it.
     */
    public static final TypedValue typedValue = new TypedValue();

    // falls back to a default icon when the drawable cannot be loaded
    public static Drawable getDrawableOrDefault(Context context, int drawableId) {
        try {
            Drawable drawable = ContextCompat.getDrawable(context, drawableId);
            if (drawable == null) {
                // A null result becomes an exception so the catch below treats it like a missing
                // resource.
                throw new RuntimeException("Object must not be null");
            }
            return drawable;
        } catch (Exception unused) {
            return ContextCompat.getDrawable(context, R.drawable.ic_arrow_next_28);
        }
    }

    public static Bitmap drawableToBitmap(Context context, int drawableId) {
        Drawable drawableOrDefault = getDrawableOrDefault(context, drawableId);
        // Uses the intrinsic size; a drawable reporting -1, such as a plain color, makes
        // createBitmap throw IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(drawableOrDefault.getIntrinsicWidth(), drawableOrDefault.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Bounds must be set before draw or nothing is drawn; here they cover the whole bitmap.
        drawableOrDefault.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawableOrDefault.draw(canvas);
        return createBitmap;
    }

    public static Drawable tintedDrawable(Context context, int drawableId, boolean darkTheme) {
        // When darkTheme is true the dark-theme color is used, otherwise the light one.
        int iconColor = darkTheme ? getDarkIconColor(context) : getLightIconColor(context);
        Drawable drawableOrDefault = getDrawableOrDefault(context, drawableId);
        // mutate keeps the color filter off the state shared with other drawables from the same
        // resource, so other users of the icon stay untinted.
        drawableOrDefault.mutate();
        // SRC_IN keeps each pixel's alpha and replaces its color, so a shape drawn at 50% alpha
        // comes out as iconColor at 50% alpha.
        drawableOrDefault.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        return drawableOrDefault;
    }

    public static Bitmap tintedBitmap(Context context, int drawableId, boolean darkTheme) {
        int iconColor = darkTheme ? getDarkIconColor(context) : getLightIconColor(context);
        Bitmap drawableToBitmap = drawableToBitmap(context, drawableId);
        // A second bitmap is needed because the paint's filter only applies while drawing; the
        // source is recycled afterwards and must not be used again.
        Bitmap createBitmap = Bitmap.createBitmap(drawableToBitmap.getWidth(), drawableToBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
        new Canvas(createBitmap).drawBitmap(drawableToBitmap, 0.0f, 0.0f, paint);
        drawableToBitmap.recycle();
        return createBitmap;
    }

    public static int getDarkIconColor(Context context) {
        return ContextCompat.getColor(context, R.color.icon_dark_theme);
    }

    public static int getLightIconColor(Context context) {
        return ContextCompat.getColor(context, R.color.icon_light_theme);
    }

    public static int getThemeColor(Context context, int attr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{attr});
        // Returns 0, fully transparent, when the attribute is missing or not a color.
        int color = obtainStyledAttributes.getColor(0, 0);
        // The TypedArray must be recycled after the read and not touched afterwards.
        obtainStyledAttributes.recycle();
        return color;
    }
}
