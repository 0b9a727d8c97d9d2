/*
 * Holds three untyped values used in one of two ways. With a URL, an ImageLoader and a title,
 * loadBitmap emits a padded bitmap taken from the loader's memory cache, then from a PNG in the
 * app cache directory, and otherwise a placeholder drawn from the title. With a bi-predicate and
 * two arguments, getAsBoolean tests the predicate. Each method casts the fields, so callers must
 * use the matching constructor.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.play.core.assetpacks.Site;

import text.StringConcat;

import io.reactivex.SingleEmitter;

import java.io.File;

import bitmap.BitmapKt;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableBooleanSupplier;

/**
 * Either loads the bitmap for a URL (falling back to a placeholder drawn from the title),
 * or evaluates a bi-predicate with two arguments as a boolean supplier.
 */
public final class ThumbnailTask implements FailableBooleanSupplier {

    public final Object url, owner, title;

    public ThumbnailTask(String url, ImageLoader owner, String title) {
        this.url = url;
        this.owner = owner;
        this.title = title;
    }

    public ThumbnailTask(Functions.FailableBiPredicate predicate, Object first, Object second) {
        this.url = predicate;
        // The first argument goes into title and the second into owner, and getAsBoolean passes
        // title before owner, so the predicate still gets them in the order given.
        this.title = first;
        this.owner = second;
    }

    @Override public boolean getAsBoolean() {
        return Functions.test((Functions.FailableBiPredicate) url, title, owner);
    }

    @SuppressWarnings("ConstantConditions")
    public void loadBitmap(SingleEmitter listener) {
        var url   = (String)      this.url;
        var self  = (ImageLoader) this.owner;
        var title = (String)      this.title;
        var item  = Site.of(Uri.parse(url));
        // When no Site matches the URL, the placeholder is emitted without looking in either
        // cache.
        if (item == null) {
            listener.onSuccess(BitmapKt.addPadding(self.placeholderBitmap(title)));
        }
        else {
            Bitmap bitmap;
            synchronized (self.cache)  {
                bitmap = self.cache.get(url);
            }
            if (bitmap != null) {
                listener.onSuccess(BitmapKt.addPadding(bitmap));
                return;
            }
            var app = self.app;
            // The file is named from the host's hash, so URLs with the same host share one PNG on
            // disk.
            var name = String.valueOf(item.host.hashCode());
            var file = new File(app.getCacheDir(), StringConcat.concat(name, ".png"));
            // use the on-disk cached copy when present and decodable
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getPath(), self.options);
                // A file that fails to decode gives null and falls through to the placeholder.
                if (bitmap != null) {
                    synchronized (self.cache) {
                        // The memory cache is keyed by the full URL even though the disk copy is
                        // keyed by host.
                        self.cache.put(url, bitmap);
                    }
                    listener.onSuccess(BitmapKt.addPadding(bitmap));
                    return;
                }
            }
            listener.onSuccess(BitmapKt.addPadding(self.placeholderBitmap(title)));
        }
    }


}
