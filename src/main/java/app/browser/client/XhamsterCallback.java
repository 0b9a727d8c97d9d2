package app.browser.client;

import android.util.Log;
import android.webkit.ValueCallback;

import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Handles the value a page script returns for this site. Results containing the "_000_" marker are
 * skipped; any other value is taken as the video link.
 */
public final class XhamsterCallback implements ValueCallback<String> {
    public final BrowserWebClient tab;

    public XhamsterCallback(BrowserWebClient tab) {
        this.tab = tab;
    }

    @Override
    public void onReceiveValue(String p0) {
        if (!StringsKt.contains(p0, "_000_", false)) {
            Log.e("ttt", "xhamster link: " + p0);
            List<VideoInfo> list = new ArrayList<VideoInfo>();
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setUrl(p0);
            videoInfo.setTitle(String.valueOf(System.currentTimeMillis()));
            videoInfo.setFormat("480P");
            videoInfo.setExt(".mp4");
            videoInfo.setFileSize(0L);
            list.add(videoInfo);

            Log.e("ttt", "xhamster size: " + list.size());
            // Throws NullPointerException when the tab's download handler is unset, so a link can
            // only get this far once that handler exists.
            Objects.requireNonNull(tab.downloadHandler);
        }
    }
}
