// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which can't be
// had here: only the members this app calls. A request runs on its own thread over
// HttpURLConnection and answers on the main thread, as the library does. The app builds its
// request URLs from a setting that points at this machine.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ANRequest {
    private final String url;
    private final Map<String, String> body;

    public ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        body = null;
    }

    public ANRequest(PostRequestBuilder builder) {
        url = builder.url;
        body = builder.body;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject response = null;
            ANError error = null;
            try {
                response = new JSONObject(fetch());
            } catch (ANError e) {
                error = e;
            } catch (Exception e) {
                error = new ANError(e);
            }
            final JSONObject result = response;
            final ANError failure = error;
            main.post(() -> {
                if (failure != null) listener.onError(failure);
                else listener.onResponse(result);
            });
        }).start();
    }

    private String fetch() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> e : body.entrySet()) {
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                in.close();
            }
            String text = bytes.toString("UTF-8");
            if (code >= 400) throw new ANError(code, text);
            return text;
        } finally {
            conn.disconnect();
        }
    }

    public static class GetRequestBuilder {
        final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The priority is ignored here, unlike the library, where it orders requests in its
         * dispatch queue; in this stub every request starts at once.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }
    }

    public static class PostRequestBuilder {
        final String url;
        final Map<String, String> body = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The priority is ignored here as well, the same as in the GET builder.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            body.put(key, value);
            return this;
        }
    }
}
