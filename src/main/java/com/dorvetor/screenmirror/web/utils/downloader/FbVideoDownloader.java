package com.dorvetor.screenmirror.web.utils.downloader;

import listener.VideoDownloadListener;

/**
 * Holds the listener that the Facebook link relay reports to.
 */
public final class FbVideoDownloader {
    public VideoDownloadListener listener;

    public static final class DownloaderCallback {
        public final FbVideoDownloader downloader;

        public DownloaderCallback(FbVideoDownloader downloader) {
            this.downloader = downloader;
        }
    }
}
