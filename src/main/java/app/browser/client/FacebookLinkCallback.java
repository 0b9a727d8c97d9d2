package app.browser.client;

import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import events.MessageBus;
import kotlin.text.StringsKt;

/**
 * First stage of the link lookup. A result without "_000_" counts as a found link and posts
 * "rotate"; with it, the page is scanned again and that result goes to FacebookFallbackCallback.
 */
public final class FacebookLinkCallback implements ValueCallback<String> {
    public final BrowserWebClient tab;
    public final WebView view;
    public final String url;

    /**
     * url is the page address; it is passed on so the fallback can check whether the page itself
     * is an .mp4 file.
     */
    public FacebookLinkCallback(BrowserWebClient tab, WebView view, String url) {
        this.tab = tab;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onReceiveValue(String p0) {
        // On "_000_", a second script walks every div in document order. It returns the videoURL
        // from the first data-store attribute that mentions videoID and whose div holds a video
        // element; otherwise it returns "_696_". An attribute that isn't valid JSON makes
        // JSON.parse throw, which stops the scan.
        if (!StringsKt.contains(p0, "_000_", false)) {
            // evaluateJavascript hands back a JSON-encoded value, so a string result arrives
            // wrapped in double quotes; they are removed before logging.
            Log.e("ttt", "onReceiveValue: FB_V2 " + StringsKt.replace(p0, "\"", "", false));
            MessageBus.getInstance().post("rotate");
        } else {
            // No link yet: look for the video URL in the page's data-store attributes
            view.evaluateJavascript("javascript:\n"
                    +
                    "            function getVideoLink(){\n" +
                    "                const items = document.getElementsByTagName('div');\n" +
                    "                var result1 = \"\";\n" +
                    "                for(i = 0; i < items.length; i++){\n" +
                    "                    if( items[i].hasAttribute('data-store')) {\n" +
                    "                        var id = items[i].getAttribute('data-store');\n" +
                    "                        if (id.includes('videoID')) {\n" +
                    "                            //return id;\n" +
                    "                            const obj = JSON.parse(id);\n" +
                    "//                        const videos = document.getElementsByTagName('video')\n" +
                    "                        \n" +
                    "                        const videos = items[i].getElementsByTagName('video')\n" +
                    "                        if (videos.length > 0) {\n" +
                    "                        \treturn obj.videoURL; \n" +
                    "                        }\n" +
                    "                            //return obj.videoURL;\n" +
                    "                        }\n" +
                    "                        \n" +
                    "                        \n" +
                    "//                        result1 += id + \" ---\";\n" +
                    "//                        const obj = JSON.parse(id);\n" +
                    "                        \n" +
                    "                        //items[i].getChildren()\n" +
                    "                        //inline-video-icon\n" +
                    "                        \n" +
                    "//                        return obj.videoURL;\n" +
                    "                        \n" +
                    "//                        const videos = document.getElementsByTagName('video')\n" +
                    "//                        if (videos.length > 0) {\n" +
                    "//                        \treturn obj.videoURL; \n" +
                    "//                        }\n" +
                    "                    }\n" +
                    "                }\n" +
                    "                return \"_696_\";\n" +
                    "            }\n" +
                    "            getVideoLink();\n" +
                    "        ",
                    new FacebookFallbackCallback(this.url, tab));
        }
    }
}
