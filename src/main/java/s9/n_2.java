package s9;

/**
 * A binary image loaded in a crashed process: where it was mapped (a), its size (b), name (c) and
 * build id (d).
 */
public final class n_2 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;

    public n_2(long a, long b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d_4;

        public n_2 a() {
            return new n_2(a, b, c, d_4);
        }
    }
}
