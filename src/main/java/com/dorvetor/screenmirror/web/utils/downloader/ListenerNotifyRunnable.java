/*
 * When run, reports false with null data to the downloader's listener, if one is set.
 */
package com.dorvetor.screenmirror.web.utils.downloader;

public final class ListenerNotifyRunnable implements Runnable {

    public final FbVideoDownloader.DownloaderCallback callback;

    public ListenerNotifyRunnable(FbVideoDownloader.DownloaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Without a listener, run does nothing instead of calling through null.
        if (this.callback.downloader.listener != null) {
            this.callback.downloader.listener.onResult(false, null);
        }
    }
}
