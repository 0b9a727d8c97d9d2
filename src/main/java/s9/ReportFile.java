/*
 * Holds one attached file as a name and a byte array. The Builder collects both through chained
 * setters, and build passes on whatever was set, or null for a field never set.
 */
package s9;

/**
 * A file attached to a crash report: its name and contents.
 */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        // The array is stored as given, not copied, so later writes to it show through.
        this.contents = contents;
    }

    public static final class Builder {
        public String filename;
        public byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public ReportFile build() {
            return new ReportFile(filename, contents);
        }
    }
}
