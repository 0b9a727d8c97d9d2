/*
 * Requests the link list for videoId on its own thread and hands the JSON reply to
 * LinksResponseListener, which reports to DownloadVideosMain.resultListener.
 */
package com.dorvetor.screenmirror.web.ui.paste;

import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class VideoLinksFetcher extends Thread {

    public final String videoId;

    public VideoLinksFetcher(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final void run() {
        try {
            // A second prepare on the same thread throws, which lands in the catch below.
            Looper.prepare();
            String url = DownloadVideosMain.lookupBaseUrl + "ajax/getLinks.php?video=" + videoId + "&rand=7a6d56d6659b6";
            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(url);
            builder.setPriority(Priority.HIGH);
            new ANRequest(builder).getAsJSONObject(new LinksResponseListener());

        } catch (Exception e) {
            // resultListener is not called on this path.
            if (!com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.isDestroyed)
                com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.progressDialog.dismiss();
            System.out.println("myresponseis111 exp " + e.getMessage());
        }
    }
}
