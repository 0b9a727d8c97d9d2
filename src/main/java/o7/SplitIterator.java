package o7;

import java.util.Iterator;

/** The parts of a text, in order, as its TextSplitter cuts them. */
public final class SplitIterator implements Iterator<String> {
    private final Iterator<String> parts;

    public SplitIterator(TextSplitter splitter, CharSequence text) {
        this.parts = splitter.splitter.split(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
