package app.listeners;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import files.FileNameConstants;

/** Compares track entries, or files by their name prefix, depending on the mode. */
public final class SortComparator implements Comparator {
  public static final SortComparator TRACK_ORDER = new SortComparator(0);
  public static final SortComparator FILE_NAME_ORDER = new SortComparator(1);
  public final int mode;

  public SortComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public final int compare(Object o1, Object o2) {

    switch (mode) {
      case 0:
        com.google.android.exoplayer2.ui.a_2.b_2 entry1 = (com.google.android.exoplayer2.ui.a_2.b_2) o1;
        com.google.android.exoplayer2.ui.a_2.b_2 entry2 = (com.google.android.exoplayer2.ui.a_2.b_2) o2;
        // The arguments are swapped, so mode 0 sorts in descending order by a, then c, then d.
        int result = Integer.compare(entry2.a, entry1.a);
        if (result == 0) {
          result = entry2.c.compareTo(entry1.c);
          if (result == 0) {
            result = entry2.d.compareTo(entry1.d);
          }
        }
        return result;
      case 1:
      default:
        File file1 = (File) o1;
        File file2 = (File) o2;
        Charset charset = FileNameConstants.CHARSET;
        // Only the first PREFIX_LENGTH characters are compared. A shorter name throws, and equal
        // prefixes compare as equal.
        return file1.getName().substring(0, FileNameConstants.PREFIX_LENGTH)
            .compareTo(file2.getName().substring(0, FileNameConstants.PREFIX_LENGTH));
    }
  }
}
