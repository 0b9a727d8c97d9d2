/*
 * Reports a failed result, false with null data, to the downloader's listener whenever run.
 */
package com.dorvetor.screenmirror.web.utils.downloader;

public final class ListenerFailureRunnable implements Runnable {

    public final FbVideoDownloader.DownloaderCallback callback;

    public ListenerFailureRunnable(FbVideoDownloader.DownloaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Reaches the listener through callback.downloader, so both must be non-null.
        this.callback.downloader.listener.onResult(false, null);
    }
}
