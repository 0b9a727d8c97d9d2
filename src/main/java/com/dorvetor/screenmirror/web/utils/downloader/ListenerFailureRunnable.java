package com.dorvetor.screenmirror.web.utils.downloader;

import listener.VideoDownloadListener;

public final class ListenerFailureRunnable implements Runnable {

    public final FbVideoDownloader.DownloaderCallback outer;

    public ListenerFailureRunnable(FbVideoDownloader.DownloaderCallback callback) {
        this.outer = callback;
    }

    @Override
    public final void run() {
        VideoDownloadListener listener = (VideoDownloadListener) this.outer.downloader.listener;
        listener.onResult(false, null);
    }
}
