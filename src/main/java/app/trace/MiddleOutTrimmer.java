package app.trace;

/** Keeps the first and last frames of a long trace, dropping the middle, so at most maxFrames remain. */
public final class MiddleOutTrimmer implements StackTraceTrimmer {
    public final int maxFrames;

    public MiddleOutTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= maxFrames) {
            return trace;
        }
        int back = maxFrames / 2;
        int front = maxFrames - back;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, trimmed, 0, front);
        System.arraycopy(trace, trace.length - back, trimmed, front, back);
        return trimmed;
    }
}
