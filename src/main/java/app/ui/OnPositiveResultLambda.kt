/*
 * Callback that refreshes the fragment's video list only when the result is 1.
 */
package app.ui

class OnPositiveResultLambda(
    private val fragment: VideoDownloadFragment
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 1) fragment.refreshVideos()
    }
}
