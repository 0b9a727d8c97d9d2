package markers;

/**
 * A named marker value, compared by identity.
 */
public final class ResumeKey {
    public final String symbol;

    public ResumeKey(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
