package app.browser.client;

import android.util.Log;
import android.webkit.ValueCallback;

import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Second stage of the link lookup. "_696_" means the data-store scan found nothing, so the page
 * url itself is checked instead.
 */
public final class FacebookFallbackCallback implements ValueCallback<String> {

    public final String url;
    public final BrowserWebClient tab;

    public FacebookFallbackCallback(String url, BrowserWebClient tab) {
        this.url = url;
        this.tab = tab;
    }

    @Override
    public void onReceiveValue(String p0) {
        if (!StringsKt.contains(p0, "_696_", false)) {
            Log.e("ttt", "FB_V3: " + p0);
            String fbLink = StringsKt.replace(p0, "\"", "", false);
            int startIndex = StringsKt.indexOf(fbLink, "https://www.", 0, false);
            String link;
            if (startIndex >= 0) {
                String substring = (fbLink).substring(startIndex);
                link = StringsKt.trim(substring).toString();
            } else link = fbLink;
            Log.e("ttt", "FB_V3 substring: " + fbLink + " || " + startIndex + " || " + link);
        } else {
            // The page itself is the video file
            if (StringsKt.contains(url, ".mp4", false)) {
                List<VideoInfo> list = new ArrayList<VideoInfo>();
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setUrl(url);
                videoInfo.setTitle("WEB_" + System.currentTimeMillis());
                videoInfo.setFormat("480P");
                videoInfo.setExt(".mp4");
                videoInfo.setFileSize(0L);
                list.add(videoInfo);

                Objects.requireNonNull(tab.downloadHandler).invoke(list);
            }
        }
    }
}
