/*
 * Cuts stack traces over 1024 frames by trying the given trimmers in order until one brings the
 * trace to 1024 frames or fewer. If none does, it falls back to a MiddleOutTrimmer built with
 * 1024.
 */
package app.trace;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final MiddleOutTrimmer cache;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        cache = new MiddleOutTrimmer(1024);
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] trace) {
        // No frames to trim?
        if (trace.length <= 1024) {
            return trace;
        }

        StackTraceElement[] trimmed = trace;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (trimmed.length <= 1024) {
                break;
            }
            // Each trimmer is given the original trace, so only the latest trimmer's result
            // counts.
            trimmed = trimmer.trim(trace);
        }

        if (trimmed.length > 1024) {
            // We couldn't trim the stack to the desired limit.
            trimmed = cache.trim(trimmed);
        }
        return trimmed;
    }
}
