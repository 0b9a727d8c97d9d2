package oh;

/** Logs config fetch outcomes; success() and failure() give the logged event. */
public final class ConfigLogger {
    public static final ConfigLogger instance = new ConfigLogger();

    public Object success() {
        return "success";
    }

    public Object failure() {
        return "failure";
    }
}
