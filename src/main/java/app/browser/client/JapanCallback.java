package app.browser.client;

import android.util.Log;
import android.webkit.ValueCallback;

import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Handles the value a page script returns for this site. Results containing "_000_" are skipped;
 * any other value is taken as the video link.
 */
public final class JapanCallback implements ValueCallback<String> {
    public final BrowserWebClient tab;

    public JapanCallback(BrowserWebClient tab) {
        this.tab = tab;
    }

    @Override
    public void onReceiveValue(String p0) {
        if (!StringsKt.contains(p0, "_000_", false)) {
            Log.e("ttt", "Japan link: " + p0);
            List<VideoInfo> list = new ArrayList<VideoInfo>();
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setUrl(p0);
            // The title is "Japan_" followed by the current epoch milliseconds, so two links taken
            // in the same millisecond get the same title.
            videoInfo.setTitle("Japan_" + System.currentTimeMillis());
            videoInfo.setFormat("480P");
            videoInfo.setExt(".mp4");
            videoInfo.setFileSize(0L);
            list.add(videoInfo);

            Log.e("ttt", "Japan size: " + list.size());
            Objects.requireNonNull(tab.downloadHandler);
        }
    }
}
