package app.bitmap;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.LruCache;

import app.core.DimensionsKt;
import logging.AppLogger;

/** Site icons: kept in memory by URL, on disk in the cache directory, or drawn from the title. */
public final class ImageLoader {
    public final Application app;
    public final LruCache<String, Bitmap> cache = new LruCache<>(64);
    public final BitmapFactory.Options options = new BitmapFactory.Options();

    public ImageLoader(Application app, AppLogger logger) {
        this.app = app;
    }

    /** A circle in a colour taken from the title, with the title's first letter on it. */
    public Bitmap placeholderBitmap(String title) {
        int size = DimensionsKt.getToPx(24f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{Math.floorMod(title.hashCode(), 360), 0.5f, 0.7f}));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        String letter = title.isEmpty() ? "?" : title.substring(0, 1).toUpperCase();
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }
}
