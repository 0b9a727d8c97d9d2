/*
 * Writes text into the file that the owning BookmarkPageFactory resolves for a folder item. Both
 * the folder and the content arrive as a Kotlin Pair.
 */
package app.bookmark;


import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import app.data2.PageItem;

import function.ThrowingConsumer;

import kotlin.Pair;
import kotlin.io.CloseableKt;

public final class FileWriteConsumer implements ThrowingConsumer {
   public final BookmarkPageFactory owner;

   public FileWriteConsumer(BookmarkPageFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) throws IOException {
      Pair pair = (Pair)value;
      PageItem.Folder item = (PageItem.Folder)pair.getFirst();
      String content = (String)pair.getSecond();
      // append is false, so an existing file is truncated and replaced by content.
      Writer writer = new FileWriter(owner.resolveFile(item), false);
      try {
         writer.write(content);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // Closes the writer, passing along the pending failure
            CloseableKt.closeFinally(writer, e);
         }
      }
      // Reached only when write succeeded; with no pending failure, any error from close
      // propagates unchanged.
      CloseableKt.closeFinally(writer, null);
   }
}
