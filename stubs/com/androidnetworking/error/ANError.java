// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which can't be
// had here: only the members this app calls.
package com.androidnetworking.error;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;
    private okhttp3.Response response;

    public ANError(okhttp3.Response response) {
        this.response = response;
    }

    public okhttp3.Response getResponse() {
        return response;
    }

    /**
     * This stub's Throwable constructor sets the "connectionError" detail itself, whereas in the
     * library the networking code sets it on the error after building it.
     */
    public ANError(Throwable cause) {
        super(cause);
        errorDetail = "connectionError";
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        errorDetail = "responseFromServerError";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
