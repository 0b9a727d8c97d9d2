package netcommon;

import com.androidnetworking.error.ANError;

/**
 * A network call's outcome: its result, or the error.
 */
public final class NetworkResponse {
    public final Object result;
    public final ANError error;

    public NetworkResponse(Object result) {
        this.result = result;
        this.error = null;
    }

    public NetworkResponse(ANError error) {
        this.result = null;
        this.error = error;
    }
}
