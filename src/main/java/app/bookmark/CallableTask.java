package app.bookmark;

import android.graphics.Bitmap;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import app.core.DrawableUtils;

import org.apache.commons.lang3.Functions;

public final class CallableTask implements Callable {
   public final Object payload;
   public final int kind;

   public CallableTask(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object call() throws FileNotFoundException {
      // kind is final, so a given instance always takes the same branch.
      switch(this.kind) {
      case 0:
         // Renders the folder and file previews, then returns the file location
         BookmarkPageFactory factory = (BookmarkPageFactory)this.payload;
         Bitmap folderBitmap = DrawableUtils.tintedBitmap(factory.context, R.drawable.ic_folder, false);
         factory.setPreview(folderBitmap, factory.folderIconFile);
         factory.setPreview(factory.thumbnailSource.placeholderBitmap(""), factory.fileIconFile);
         return "file://" + factory.resolveFile(null);
      default:
         // Functions.call rethrows checked failures from the callable as unchecked exceptions.
         return Functions.call((Functions.FailableCallable)this.payload);
      }
   }
}
