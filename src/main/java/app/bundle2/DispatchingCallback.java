/*
 * One class serves eight callback interfaces, and each method casts the stored target to the
 * receiver it needs. convert maps a seek timestamp through a TimeMapper, and apply builds the home
 * page HTML from a template. onComplete runs an end action, and then counts down a latch when a
 * Task finishes. invoke notifies ExoPlayer listeners, and onChanged updates either a page's
 * bookmark icon or the home progress bar. onNativeAdLoaded shows a native ad on the feedback
 * screen, and getType returns a wrapped Type. Only invoke and onChanged read kind.
 */
package app.bundle2;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.play.core.assetpacks.PageBinding;

import java.lang.reflect.Type;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import app.core.DrawableUtils;
import app.di.PageFragment;
import app.feedback.FeedbackFragment;
import app.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import org.jsoup.nodes.Document;
import events.CompletionEvent;
import events.CompletionListener;
import functions.Mapper;
import app.home.HomePageFactory;
import homepage.HomePageTransformer;
import org.jsoup.Jsoup;
import lambdas.Action;
import model.PageArguments;
import playback.PlaybackState;
import seeking.Seeker;
import seeking.TimeMapper;
import tasks.Continuation;
import com.google.android.gms.tasks.Task;
import ui.binding.FragmentHomeBinding;
import ui.binding.FragmentFeedbackBinding;

public final class DispatchingCallback implements ListenerSet.Event<Object>,
        Seeker.TimestampConverter, Continuation, CompletionListener, Mapper, Observer,
        NativeAd.OnNativeAdLoadedListener, Typed {
    /**
     * The switches test 2 in invoke and 8 in onChanged, and any other value takes each switch's
     * default branch. The same kind can therefore select unrelated behaviour in the two methods.
     */
    public final int kind;
    /**
     * Each method casts this to a different type, so an instance is usable only through the
     * methods whose expected type matches its target.
     */
    public final Object target;

    /**
     * target is the receiver each callback acts on. kind picks the branch in the methods that switch on
     * kind.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long convert(long timestamp) {
        // The conversion is delegated entirely to the mapper, with no clamping or rounding here.
        return ((TimeMapper) this.target).map(timestamp);
    }

    @Override
    public Object apply(Object obj) {
        HomePageFactory homePageFactory = (HomePageFactory) this.target;
        PageArguments pageArguments = (PageArguments) obj;
        Intrinsics.checkNotNullParameter(homePageFactory, "this$0");
        Intrinsics.checkNotNullParameter(pageArguments, "<name for destructuring parameter 0>");
        // The factory's loader is prepared before the template is parsed and filled.
        homePageFactory.loader.prepare();
        // Parses a fixed HTML template whose title holds a ${TITLE} placeholder. The body's search
        // form and script sit inside HTML comments, so the parsed page has a styled but empty
        // body.
        Document document = Jsoup.parse("<!DOCTYPE html>\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\n\n<head>\n    <meta content=\"en-us\" http-equiv=\"Content-Language\" />\n    <meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\" />\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n    <title>${TITLE}</title>\n</head>\n<style>\n    body {\n        background: #f5f5f5;\n        text-align: center;\n        margin: 0px;\n    }\n    \n    #search_input {\n        height: 35px;\n        width: 100%;\n        outline: none;\n        border: none;\n        font-size: 16px;\n        background-color: transparent;\n    }\n    \n    span {\n        display: block;\n        overflow: hidden;\n        padding-left: 5px;\n        vertical-align: middle;\n    }\n    \n    .search_bar {\n        display: table;\n        vertical-align: middle;\n        width: 90%;\n        height: 35px;\n        max-width: 500px;\n        margin: 0 auto;\n        background-color: #fff;\n        box-shadow: 0px 2px 3px rgba(0, 0, 0, 0.25);\n        font-family: Arial;\n        color: #444;\n        -moz-border-radius: 2px;\n        -webkit-border-radius: 2px;\n        border-radius: 2px;\n    }\n    \n    #search_submit {\n        outline: none;\n        height: 37px;\n        float: right;\n        color: #404040;\n        font-size: 16px;\n        font-weight: bold;\n        border: none;\n        background-color: transparent;\n    }\n    \n    .outer {\n        display: table;\n        position: absolute;\n        height: 100%;\n        width: 100%;\n    }\n    \n    .middle {\n        display: table-cell;\n        vertical-align: middle;\n    }\n    \n    .inner {\n        margin-left: auto;\n        margin-right: auto;\n        margin-bottom: 10%;\n        width: 100%;\n    }\n    \n    img.smaller {\n        width: 50%;\n        max-width: 300px;\n    }\n    \n    .box {\n        vertical-align: middle;\n        position: relative;\n        display: block;\n        margin: 10px;\n        padding-left: 10px;\n        padding-right: 10px;\n        padding-top: 5px;\n        padding-bottom: 5px;\n        background-color: #fff;\n        box-shadow: 0px 3px rgba(0, 0, 0, 0.1);\n        font-family: Arial;\n        color: #444;\n        font-size: 12px;\n        -moz-border-radius: 2px;\n        -webkit-border-radius: 2px;\n        border-radius: 2px;\n    }\n\n</style>\n\n<body>\n<!--    <div class=\"outer\">-->\n<!--        <div class=\"middle\">-->\n<!--            <div class=\"inner\">-->\n<!--                <img id=\"image_url\" class=\"smaller\" src=\"${IMAGE}\">-->\n<!--                </br>-->\n<!--                </br>-->\n<!--                <form onsubmit=\"return search()\" class=\"search_bar\" autocomplete=\"off\">-->\n<!--                    <input type=\"submit\" id=\"search_submit\" value=\"Search\">-->\n<!--                    <span>-->\n<!--                        <input class=\"search\" type=\"text\" value=\"\" id=\"search_input\" />-->\n<!--                    </span>-->\n<!--                </form>-->\n<!--                </br>-->\n<!--                </br>-->\n<!--            </div>-->\n<!--        </div>-->\n<!--    </div>-->\n<!--    <script type=\"text/javascript\">-->\n<!--        function search() {-->\n<!--            if (document.getElementById(\"search_input\").value != \"\") {-->\n<!--                window.location.href = \"${BASE_URL}\" + document.getElementById(\"search_input\").value;-->\n<!--                document.getElementById(\"search_input\").value = \"\";-->\n<!--            }-->\n<!--            return false;-->\n<!--        }-->\n<!--    </script>-->\n</body>\n\n</html>\n");
        Intrinsics.checkNotNullExpressionValue(document, "parse(string)");
        // HtmlTemplate.fill receives the parsed document and a HomePageTransformer built on this
        // factory, and its result is the mapped value.
        return androidx.lifecycle.HtmlTemplate.fill(document, new HomePageTransformer(homePageFactory));
    }

    @Override
    public void onComplete(CompletionEvent completionEvent) {
        Action action = (Action) this.target;
        Intrinsics.checkNotNullParameter(action, "$endAction");
        Intrinsics.checkNotNullParameter(completionEvent, "<anonymous parameter 0>");
        // The completion event itself is ignored, and each completion runs the end action once.
        action.invoke();
    }

    @Override
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        // The task is not inspected, so the latch counts down whether it succeeded or failed. A
        // thread awaiting the latch is released once the count reaches zero. The return value is
        // always null.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 passes the playback parameters from the stored PlaybackState to a
        // Player.Listener. Every other kind reports a seek start with the stored EventTime to an
        // AnalyticsListener.
        switch (this.kind) {
            case 2:
                PlaybackState playbackSnapshot = (PlaybackState) this.target;
                com.google.android.exoplayer2.Player.Listener eventListener = (com.google.android.exoplayer2.Player.Listener) obj;
                eventListener.onPlaybackParametersChanged(playbackSnapshot.playbackParameters);
                return;
            default:
                ((AnalyticsListener) obj).onSeekStarted((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 8:
                PageFragment pageFragment = (PageFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(pageFragment, "this$0");
                FragmentActivity activity = pageFragment.getActivity();
                // When the fragment has no activity nothing is updated, since the theme colour
                // lookup below needs the activity.
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // Both branches set the same bookmark drawable and differ only in tint. True
                    // uses the theme's accent colour with SRC_IN, and false uses the fragment's
                    // iconColor with DARKEN.
                    if (bool.booleanValue()) {
                        PageBinding binding = pageFragment.binding;
                        // checkNotNull throws if the binding has been cleared, so this observer
                        // must not fire after the fragment's view is gone.
                        Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.bookmarkIcon).setImageResource(com.dorvetor.screenmirroring.miracast.sharescreen.R.drawable.ic_bookmark);
                        PageBinding binding2 = pageFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((ImageView) binding2.bookmarkIcon).setColorFilter(DrawableUtils.getThemeColor(activity, com.dorvetor.screenmirroring.miracast.sharescreen.R.attr.colorAccent), PorterDuff.Mode.SRC_IN);
                        return;
                    }
                    PageBinding binding3 = pageFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((ImageView) binding3.bookmarkIcon).setImageResource(com.dorvetor.screenmirroring.miracast.sharescreen.R.drawable.ic_bookmark);
                    PageBinding binding4 = pageFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((ImageView) binding4.bookmarkIcon).setColorFilter(pageFragment.iconColor, PorterDuff.Mode.DARKEN);
                    return;
                }
                return;
            default:
                // Any kind other than 8 treats the target as a HomeFragment and the value as a
                // progress amount.
                HomeFragment homeFragment = (HomeFragment) this.target;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Log.e("ttt", "observer progress: " + num);
                FragmentHomeBinding homeBinding = homeFragment.binding;
                // As with the bookmark branch, a cleared binding makes this throw rather than skip
                // the update.
                Intrinsics.checkNotNull(homeBinding);
                ProgressBar progressBar = homeBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // The value is passed on unchanged. ProgressBar itself clamps it to its own min to
                // max range, so for example 150 on a bar with max 100 shows as 100.
                progressBar.setProgress(num.intValue());
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // The style is applied before the ad is bound. The view is made visible only after both
        // are set.
        NativeTemplateStyle build = new NativeTemplateStyle.Builder().build();
        // The binding is re-read and null-checked before each of its three uses.
        FragmentFeedbackBinding urlInputBinding = feedbackFragment.binding;
        Intrinsics.checkNotNull(urlInputBinding);
        urlInputBinding.templateView.setStyles(build);
        FragmentFeedbackBinding urlInputBinding2 = feedbackFragment.binding;
        Intrinsics.checkNotNull(urlInputBinding2);
        urlInputBinding2.templateView.setNativeAd(nativeAd);
        FragmentFeedbackBinding urlInputBinding3 = feedbackFragment.binding;
        Intrinsics.checkNotNull(urlInputBinding3);
        urlInputBinding3.templateView.setVisibility(View.VISIBLE);
    }

    @Override
    public Type getType() {
        // Wraps the stored Type with TypeUtils and reads it back, so the result is the Type this
        // callback was built with.
        return TypeUtils.wrap((Type) this.target).getType();
    }
}
