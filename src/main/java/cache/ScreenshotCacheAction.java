package cache;

import android.graphics.Bitmap;

import app.bitmap.ImageLoader;
import io.reactivex.functions.Action;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a tab's screenshot as "<tab id>.png" in the app's cache folder, for the tab previews.
 */
public final class ScreenshotCacheAction implements Action {
    public final String tabId;
    public final ImageLoader imageLoader;
    public final Bitmap bitmap;

    public ScreenshotCacheAction(String tabId, ImageLoader imageLoader, Bitmap bitmap) {
        this.tabId = tabId;
        this.imageLoader = imageLoader;
        this.bitmap = bitmap;
    }

    @Override
    public void run() throws Exception {
        File file = new File(imageLoader.app.getCacheDir(), tabId + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
