package com.google.android.exoplayer2.ui;

/**
 * Styled-text spans as the subtitle HTML converter orders them (the library keeps its own copy
 * private).
 */
public final class a_2 {
    /**
     * One span: its end position and its opening and closing tags.
     */
    public static final class b_2 {
        public int a;
        public String c;
        public String d;
    }
}
