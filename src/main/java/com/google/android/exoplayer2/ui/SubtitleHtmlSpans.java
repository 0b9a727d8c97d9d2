package com.google.android.exoplayer2.ui;

/**
 * Styled-text spans as the subtitle HTML converter orders them (the library keeps its own copy
 * private).
 */
public final class SubtitleHtmlSpans {
    /**
     * One span: its start position and its opening and closing tags.
     */
    public static final class SpanInfo {
        public int start;
        public String openingTag;
        public String closingTag;
    }
}
