package com.dorvetor.screenmirror.web.utils.downloader;

import listener.VideoDownloadListener;

public final class ListenerNotifyRunnable implements Runnable {

    public final FbVideoDownloader.DownloaderCallback outer;

    public ListenerNotifyRunnable(FbVideoDownloader.DownloaderCallback callback) {
        this.outer = callback;
    }

    @Override
    public final void run() {
        if (this.outer.downloader.listener != null) {
            ((VideoDownloadListener) this.outer.downloader.listener).onResult(false, null);
        }
    }
}
