package app.browser.client

/**
 * Looks up a video's file size (RemoteSizeTask); MODE is the marker its size callback reads.
 */
class VideoSizeClient {
    companion object {
        const val MODE = 0
    }
}
