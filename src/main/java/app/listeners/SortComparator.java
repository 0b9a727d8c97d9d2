package app.listeners;

import java.io.File;
import java.util.Comparator;

import files.FileNameConstants;

/** Compares subtitle spans, or files by their name prefix, depending on the mode. */
public final class SortComparator implements Comparator {
  public static final SortComparator SUBTITLE_SPAN_ORDER = new SortComparator(0);
  public static final SortComparator FILE_NAME_ORDER = new SortComparator(1);
  public final int mode;

  public SortComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public final int compare(Object o1, Object o2) {

    switch (mode) {
      case 0:
        com.google.android.exoplayer2.ui.SubtitleHtmlSpans.SpanInfo entry1 = (com.google.android.exoplayer2.ui.SubtitleHtmlSpans.SpanInfo) o1;
        com.google.android.exoplayer2.ui.SubtitleHtmlSpans.SpanInfo entry2 = (com.google.android.exoplayer2.ui.SubtitleHtmlSpans.SpanInfo) o2;
        // The arguments are swapped, so mode 0 sorts in descending order by start, then openingTag, then closingTag.
        int result = Integer.compare(entry2.start, entry1.start);
        if (result == 0) {
          result = entry2.openingTag.compareTo(entry1.openingTag);
          if (result == 0) {
            result = entry2.closingTag.compareTo(entry1.closingTag);
          }
        }
        return result;
      case 1:
      default:
        File file1 = (File) o1;
        File file2 = (File) o2;
        // Only the first PREFIX_LENGTH characters are compared. A shorter name throws, and equal
        // prefixes compare as equal.
        return file1.getName().substring(0, FileNameConstants.PREFIX_LENGTH)
            .compareTo(file2.getName().substring(0, FileNameConstants.PREFIX_LENGTH));
    }
  }
}
