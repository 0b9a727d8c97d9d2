/*
 * Downloads a song as an MP3 in two network steps. run first requests a path under
 * DownloadVideosMain.lookupBaseUrl without following redirects and takes the reply's Location
 * header as the endpoint. It then posts songUrl to that endpoint asynchronously. The JSON reply's
 * first songlinks entry gives the address that FileSaver.save stores under a timestamped name.
 * Both callbacks read the shared static DownloadVideosMain state to dismiss its progress dialog.
 */
package com.dorvetor.screenmirror.web.ui.paste;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import uc.FileSaver;

public final class GaanaDownloadTask implements Runnable {

    public final String songUrl;
    public final Context appContext;

    public GaanaDownloadTask(String songUrl, Context context) {
        this.songUrl = songUrl;
        appContext = context;
    }

    @Override
    public final void run() {
        HttpURLConnection conn;
        String url = DownloadVideosMain.lookupBaseUrl + "f67p797b";
        try {
            // the short link's redirect target is the API endpoint
            URL mURL = new URL(url);
            conn = (HttpURLConnection) mURL.openConnection();
            // Redirects are off so that the first reply's Location header can be read instead of
            // followed.
            conn.setInstanceFollowRedirects(false);
            conn.connect();
            Log.e("ttt", conn.getResponseCode() + "");
            // Null if the reply carries no Location header.
            String location = conn.getHeaderField("Location");
            conn.disconnect();
            Log.e("ttt", "" + location);
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(location);
            builder.addBodyParameter("url", songUrl);
            builder.addBodyParameter("weburl", "https://video.webhost.example/");
            builder.setPriority(Priority.MEDIUM);
            // getAsJSONObject returns at once and the listener runs later, so run ends before the
            // song is saved.
            new ANRequest(builder).getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public final void onError(ANError error) {
                    Log.e("ttt", "wojfdjhfdjh error = " + error.getMessage());
                    if (!DownloadVideosMain.isDestroyed)
                        DownloadVideosMain.progressDialog.dismiss();
                }

                @Override
                public final void onResponse(JSONObject response) {
                    if (!DownloadVideosMain.isDestroyed)
                        DownloadVideosMain.progressDialog.dismiss();
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        // Only the first songlinks entry is used; a missing key or an empty array
                        // throws, which the catch below handles.
                        String url = json.getJSONArray("songlinks").getJSONObject(0).getString("songurl");
                        Log.e("ttt", "wojfdjhfdjh " + url);
                        // The name is "Gaana_" plus the current epoch milliseconds, with ".mp3"
                        // passed separately as the extension.
                        FileSaver.save(
                                appContext,
                                url,
                                "Gaana_" + System.currentTimeMillis(),
                                ".mp3"
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!DownloadVideosMain.isDestroyed)
                            DownloadVideosMain.progressDialog.dismiss();
                    }
                }
            });

        } catch (IOException e) {
            // This catch only covers building the URL and the redirect step; after such a failure
            // no POST is sent and the dialog stays open.
            e.printStackTrace();
        }
    }

}
