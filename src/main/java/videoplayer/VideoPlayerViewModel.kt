package videoplayer

import base.BaseViewModel

/**
 * The video player's view model; the player keeps its state in the activity.
 */
class VideoPlayerViewModel : BaseViewModel()
