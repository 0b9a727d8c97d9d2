/*
 * Plain field holders for an upload: the backend's encoder and read timeout, a request's url, api
 * key and payload, and the reply's code, redirect url and next-request time.
 */
package app.callback;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/** The logging backend an upload request is POSTed to. */
public final class UploadBackend {
    public DataEncoder encoder;
    public int readTimeout;

    public static final class Request {
        public URL url;
        public String apiKey;
        public Object payload;
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        /**
         * A Response cannot change once built, while Request fields stay writable.
         */
        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
