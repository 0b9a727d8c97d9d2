/*
 * Builds a Fast Android Networking GET from a builder's url and priority once, at construction.
 * fetchJson then starts that request and passes the parsed JSON object or the error to the
 * listener.
 */
package requests;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * A GET request whose answer is a JSON object (over Fast Android Networking's ANRequest).
 */
public final class JsonRequest {
    private final ANRequest request;

    public JsonRequest(JsonRequestBuilder builder) {
        ANRequest.GetRequestBuilder get = new ANRequest.GetRequestBuilder(builder.url);
        get.setPriority(builder.priority.toNetworking());
        request = new ANRequest(get);
    }

    public void fetchJson(JSONObjectRequestListener callback) {
        request.getAsJSONObject(callback);
    }

    public static final class JsonRequestBuilder {
        public final String url;
        /**
         * Used when the caller leaves priority unchanged.
         */
        public Priority priority = Priority.MEDIUM;

        public JsonRequestBuilder(String url) {
            this.url = url;
        }
    }
}
