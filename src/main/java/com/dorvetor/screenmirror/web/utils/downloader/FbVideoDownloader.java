package com.dorvetor.screenmirror.web.utils.downloader;

/**
 * Holds the listener that the Facebook link relay reports to.
 */
public final class FbVideoDownloader {
    public Object listener;

    public static final class DownloaderCallback {
        public final FbVideoDownloader downloader;

        public DownloaderCallback(FbVideoDownloader downloader) {
            this.downloader = downloader;
        }
    }
}
