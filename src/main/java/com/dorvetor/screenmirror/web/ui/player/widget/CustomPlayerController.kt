/*
 * Control bar for the video player that holds no player itself: init inflates
 * custom_player_controller and turns each tap and seek-bar drag into a call on listener. The owner
 * pushes state back with updatePlayPauseButton and setTitleVideo, and the resize button steps
 * through three AspectRatioFrameLayout modes, reporting each new one.
 */
package com.dorvetor.screenmirror.web.ui.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import webui.MultiClickListener

/**
 * The player's own control bar: title, position and seek bar, rewind, play/pause, forward,
 * resize and close. Every action goes to listener.
 */
class CustomPlayerController(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Index 0 is fit and is the starting index, so successive taps report fill, zoom, then fit
         * again.
         */
        private val RESIZE_MODES = intArrayOf(
            AspectRatioFrameLayout.RESIZE_MODE_FIT,
            AspectRatioFrameLayout.RESIZE_MODE_FILL,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
        )
    }

    interface OnPlayerActionListener {
        fun onPlayPause()
        fun onPrevious()
        fun onNext()
        fun onBack()
        fun onRewind()
        fun onFastForward()
        fun onSeekTo(duration: Long)
        fun onSeekStarted()
        fun onSeekFinished()
        fun onResizeModeChanged(resizeMode: Int)
        fun onClose()
    }

    /**
     * Read at each event, so it may be set after construction; while it is null, events are
     * dropped.
     */
    var listener: OnPlayerActionListener? = null
    var visibilityListener: StyledPlayerControlView.VisibilityListener? = null

    @JvmField
    var playing = false

    @JvmField
    var playState = false

    private var resizeIndex = 0
    private val cache = HashMap<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_player_controller, this, true)
        // Play/pause taps go to MultiClickListener rather than straight to listener.
        findViewById<ImageButton>(R.id.btnPlayPause)!!.setOnClickListener(MultiClickListener(this, 3))
        findViewById<View>(R.id.btnRewind)!!.setOnClickListener { listener?.onRewind() }
        findViewById<View>(R.id.btnForward)!!.setOnClickListener { listener?.onFastForward() }
        findViewById<View>(R.id.btnClose)!!.setOnClickListener { listener?.onClose() }
        findViewById<View>(R.id.btnResize)!!.setOnClickListener {
            // From index 2, (2 + 1) % 3 = 0 wraps back to fit.
            resizeIndex = (resizeIndex + 1) % RESIZE_MODES.size
            listener?.onResizeModeChanged(RESIZE_MODES[resizeIndex])
        }
        findViewById<SeekBar>(R.id.seekBarVideo)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are reported, so progress set from code does not come back as a
                // seek.
                if (fromUser) listener?.onSeekTo(progress.toLong())
            }

            // onSeekStarted and onSeekFinished bracket a drag, with any onSeekTo calls in between.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onSeekStarted()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onSeekFinished()
            }
        })
    }

    /**
     * getOrPut treats a stored null as absent, so an id that is not found is looked up again on
     * every call.
     */
    fun findCachedView(id: Int): View? = cache.getOrPut(id) { findViewById(id) }

    fun updatePlayPauseButton(isPlaying: Boolean) {
        // Both public flags get the same value; the icon then shows pause while playing and play
        // while paused.
        playing = isPlaying
        playState = isPlaying
        (findCachedView(R.id.btnPlayPause) as ImageButton)
            .setImageResource(if (isPlaying) R.drawable.ic_pause_video else R.drawable.ic_play_video)
    }

    fun setTitleVideo(title: String?) {
        (findCachedView(R.id.tvTitleVideo) as TextView).text = title
    }

    /** Playing resumed; the caller has set the icon and flags already. */
    fun onPlaying() {
    }

    /** Paused: the controls are shown so play can be pressed again. */
    fun onPaused(showControls: Boolean) {
        // False leaves visibility as it is; nothing here hides the bar.
        if (showControls) visibility = View.VISIBLE
    }
}
