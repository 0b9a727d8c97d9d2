package com.dorvetor.screenmirror.web.ui.paste;

import android.app.ProgressDialog;
import android.content.Context;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import app.download.DownloadCallback;
import s4.ResultCallback;

/**
 * Starts the lookup of the downloadable streams of a pasted page link. The lookup answers through
 * resultListener; progressDialog shows while it runs.
 */
public class DownloadVideosMain {
    public static boolean isDestroyed;
    public static ProgressDialog progressDialog;
    public static ResultCallback resultListener;
    /** Base address of the link-lookup service, from the setting link_lookup_base_url. */
    public static String lookupBaseUrl = "";

    public static void startDownload(Context context, String url, DownloadCallback callback) {
        resultListener = callback;
        lookupBaseUrl = context.getString(R.string.link_lookup_base_url);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.txt_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
        DetectVideosMain.CalldlApisDataData(url, false);
    }
}
