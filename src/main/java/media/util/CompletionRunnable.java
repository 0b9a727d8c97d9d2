/*
 * Holds a byte-progress snapshot and, when run, calls onComplete on its listener if one is set.
 * The constructor sets the listener to null and finished to false.
 */
package media.util;

import callbacks.Listener;

public final class CompletionRunnable implements Runnable {
    public final long bytesDone;
    public final long bytesTotal;
    public final long sampleTime;
    public final boolean finished;
    public final Listener listener;

    @Override
    public final void run() {
        // Reads the listener into a local once, so the null check and the call use the same
        // reference.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onComplete();
        }
    }

    public CompletionRunnable(long bytesDone, long bytesTotal, long sampleTime) {
        this.listener = null;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.sampleTime = sampleTime;
        this.finished = false;
    }
}
