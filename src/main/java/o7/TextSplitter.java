package o7;

import com.google.common.base.Splitter;

/** Splits text on its splitter's separator. */
public final class TextSplitter {
    public final Splitter splitter;

    public TextSplitter(Splitter splitter) {
        this.splitter = splitter;
    }
}
