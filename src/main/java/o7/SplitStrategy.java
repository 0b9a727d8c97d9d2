package o7;

import java.util.Iterator;

/** How a TextSplitter cuts a text. */
public interface SplitStrategy {
    Iterator split(TextSplitter splitter, CharSequence text);
}
