package app.browser.client

import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo

/**
 * The page a video lookup runs for, and the videos found on it.
 */
class VideoInfoLoader(val url: String) {
    lateinit var videos: MutableList<VideoInfo>
}
