package com.airbnb.lottie;

import android.app.Activity;
import android.webkit.URLUtil;

import java.util.concurrent.Callable;

import app.browser.client.ShowWarningHandler;
import app.browser.client.UrlInitializer;
import app.browser.client.WebRequestHandler;
import app.home.Tab;

/**
 * The tab for the url the browser was opened with: none without a url, a warning first for a local
 * file url.
 */
public final class StartUrlCallable implements Callable<WebRequestHandler> {
    public final String url;
    public final Activity activity;
    public final Tab tab;

    public StartUrlCallable(String url, Activity activity, Tab tab) {
        this.url = url;
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final WebRequestHandler call() {
        if (url == null) {
            return null;
        }
        return URLUtil.isFileUrl(url) ? new ShowWarningHandler(url, activity, tab.homePageInitializer) : new UrlInitializer(url);
    }
}
