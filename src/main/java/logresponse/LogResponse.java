package logresponse;

/** The logging backend's answer: how long to wait before the next request. */
public final class LogResponse {
    public final long nextRequestWait;

    public LogResponse(long nextRequestWait) {
        this.nextRequestWait = nextRequestWait;
    }
}
