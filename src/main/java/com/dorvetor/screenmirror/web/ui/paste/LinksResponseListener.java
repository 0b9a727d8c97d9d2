package com.dorvetor.screenmirror.web.ui.paste;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

import java.util.ArrayList;

import org.json.JSONObject;

import app.core.FileExtensions;

public final class LinksResponseListener implements JSONObjectRequestListener {

    @Override
    public final void onError(ANError anError) {
        if (!com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.isDestroyed)
            com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.progressDialog.dismiss();
        System.out.println("ttt myresponseis111 exp " + anError.getMessage());
        com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.resultListener.onResult(false, null);
    }

    @Override
    public final void onResponse(JSONObject response) {
        if (!com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.isDestroyed)
            com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.progressDialog.dismiss();
        // Any exception below ends in the catch, which reports a failed lookup to resultListener.
        try {
            JSONObject data = new JSONObject(response.toString()).getJSONObject("data");
            String url = data.getJSONArray("av").getJSONObject(0).getString("url");
            // Cut between "video_id=" and "&line=" in the first entry's url, or up to its end when
            // "&line=" is missing. The value is only logged.
            String video_id = url.substring(url.indexOf("video_id=") + 9).split("&line=")[0];
            Log.e("ttt", "onResponse: tiktok " + video_id);
            String thumbnail = data.getString("thumbnail");
            String title = data.getString("title");
            String duration = data.getString("duration");

            ArrayList<VideoInfo> linkList = new ArrayList<>();

            // on every second matching entry, the entry after it is taken as a link
            int swap = 1;
            // Walks from the last entry down, so with swap starting at 1 the first, third, fifth
            // matches counted from the end are taken.
            for (int i = data.getJSONArray("av").length() - 1; i >= 0; i--) {
                JSONObject entry = data.getJSONArray("av").getJSONObject(i);
                if (entry.getString("url").contains("api-h2.tiktokv")) {
                    swap ^= 1;
                    // A match at the last index has no following entry and is skipped.
                    if (swap == 0 && i + 1 < data.getJSONArray("av").length()) {
                        JSONObject mJsonObject = data.getJSONArray("av").getJSONObject(i + 1);
                        VideoInfo video = new VideoInfo();
                        video.setTitle(title);
                        video.setThumbnail(thumbnail);
                        video.setDuration(duration);
                        video.setUrl(mJsonObject.getString("url"));
                        video.setFileSize(mJsonObject.getInt("size"));
                        video.setExt(FileExtensions.withLeadingDot(mJsonObject.getString("ext")));
                        video.setFormat(mJsonObject.getString("quality"));
                        linkList.add(video);
                    }

                }
            }
            com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.resultListener.onResult(true, linkList);

        } catch (Exception e) {
            com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain.resultListener.onResult(false, null);
        }
    }
}
