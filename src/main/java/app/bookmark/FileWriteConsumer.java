package app.bookmark;

import com.google.android.play.core.assetpacks.m2_2;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import app.data2.PageItem;

import function.ThrowingConsumer;

import tuple.ValuePair;

/**
 * Writes the pair's second value, as text, to the file resolved for the pair's first value.
 */
public final class FileWriteConsumer implements ThrowingConsumer {
   public final BookmarkPageFactory owner;

   public FileWriteConsumer(BookmarkPageFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) throws IOException {
      BookmarkPageFactory owner = this.owner;
      ValuePair pair = (ValuePair)value;
      PageItem.SimpleItem item = (PageItem.SimpleItem)pair.first();
      String content = (String)pair.second();
      // Passing false opens in overwrite mode, so old content is replaced rather than appended.
      Writer writer = new FileWriter(owner.resolveFile(item), false);
      try {
         writer.write(content);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // Closes the writer, passing along the pending failure
            m2_2.r(writer, e);
         }
      }
      // On success the writer is closed with no failure to pass along.
      m2_2.r(writer, null);
   }
}
