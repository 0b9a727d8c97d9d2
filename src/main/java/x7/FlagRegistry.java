package x7;

/** Ads SDK internal: flag values (defaults unless set). */
public class FlagRegistry {
    public long intFlag() {
        return 0L;
    }

    public Object flag() {
        return Boolean.FALSE;
    }
}
