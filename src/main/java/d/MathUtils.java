package d;

/** Small arithmetic helpers. */
public final class MathUtils {
    /** (a - b) * fraction + start: with b == start, the value fraction of the way from b to a. */
    public static float lerp(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }
}
