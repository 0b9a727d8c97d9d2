/*
 * Plays one local video file full screen with ExoPlayer and routes the custom controller's actions
 * (play and pause, rewind, fast forward, seek, resize, close) into that player. onCreate reads a
 * VideoDownloadModel from the "KEY_VIDEO" extra, binds the layout and starts loading an
 * interstitial ad. After that, the lifecycle callbacks build, resume or pause the player, with
 * different paths on each side of API 23. A self-reposting runnable keeps the controller's seek
 * bar and time labels in step with the player while play is wanted. The playback position and
 * keepOrientation survive recreation through the saved-instance bundle, and Back shows the
 * interstitial first whenever interstitialAd is set.
 */
package com.dorvetor.screenmirror.web.ui.player

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.assetpacks.PlayerTime
import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel
import com.dorvetor.screenmirror.web.ui.base.BaseActivity
import com.dorvetor.screenmirror.web.ui.player.widget.CustomPlayerController
import com.dorvetor.screenmirroring.miracast.sharescreen.R

import databinding.FragmentVideoPlayerBinding

import app.ads.InterstitialLoadCallback
import app.bundle.CallbackAdapter2
import videoplayer.VideoPlayerViewModel

import java.io.File

import javax.inject.Inject

/**
 * Implements both listener interfaces, so the controller and the player view call straight back
 * into this activity.
 */
class VideoPlayerActivity : BaseActivity(),
    StyledPlayerControlView.VisibilityListener,
    CustomPlayerController.OnPlayerActionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate; onVisibilityChange and onResizeModeChanged use !! and so assume it is
     * already set.
     */
    var binding: FragmentVideoPlayerBinding? = null
    var videoModel: VideoDownloadModel? = null
    lateinit var playerView: StyledPlayerView
    /**
     * Stays null until initializePlayer runs and is set back to null in onDestroy after release;
     * most callbacks check for null before they use it.
     */
    var player: ExoPlayer? = null
    /**
     * Built once from videoModel.path on the first initializePlayer call and reused by any later
     * build.
     */
    var videoUri: Uri? = null
    @JvmField
    var keepOrientation = true
    /**
     * Restored from the bundle in onCreate; initializePlayer seeks here only when it is above 0.
     */
    var savedPosition = 0L
    /**
     * Non-null after recreation or after onSaveInstanceState; onStart uses it to choose between
     * building a new player and resuming one.
     */
    var savedState: Bundle? = null
    var interstitialAd: InterstitialAd? = null
    var interstitialShown = false

    /**
     * Delay in milliseconds between seek bar refreshes.
     */
    var progressIntervalMs: Long = 1000
    val progressUpdater: Runnable = ProgressUpdater()

    /**
     * Posted on the seek bar view, so it runs on the main thread. Duration and position are cast
     * to Int milliseconds; a 90_500 ms video gives the bar a max of 90500, and the labels are
     * formatted from those same values.
     */
    private inner class ProgressUpdater : Runnable {
        override fun run() {
            val player = player
            if (player == null) {
                return
            }
            // Any exception is swallowed, which also skips the repost and so ends the refresh
            // chain.
            try {
                if (player.playWhenReady) {
                    binding?.controller?.apply {
                        findViewById<SeekBar>(R.id.seekBarVideo)?.max = player.duration.toInt()
                        findViewById<TextView>(R.id.tvDuration)?.text =
                            PlayerTime.format(player.duration.toInt())
                        findViewById<SeekBar>(R.id.seekBarVideo)?.progress =
                            player.currentPosition.toInt()
                        findViewById<TextView>(R.id.tvCurrentDuration)?.text =
                            PlayerTime.format(player.currentPosition.toInt())
                    }
                    // The runnable reposts itself only while play is wanted, buffering included.
                    // Pausing ends the chain; onPlayPause and a return to the screen start it again.
                    binding?.controller?.findViewById<SeekBar>(R.id.seekBarVideo)?.postDelayed(
                        this,
                        progressIntervalMs
                    )
                }
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    /**
     * Reflects the player's real state, so it is false while buffering even when playWhenReady is
     * true.
     */
    val isPlaying: Boolean
        get() = player != null && player!!.isPlaying

    companion object {

        /**
         * Static entry point for callers outside the class: it forces portrait, then leaves
         * through the base Back handling, which skips the ad check in onBackPressed.
         */
        @JvmStatic
        fun superOnBackPressed(activity: VideoPlayerActivity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.superOnBackPressed()
        }
    }

    /**
     * Gives the companion object a way to reach super.onBackPressed, which only code inside the
     * class can call.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Toggles from isPlaying, so a press during buffering sets playWhenReady to true again.
     * keepScreenOn follows the new intent, and the seek bar max is refreshed before the progress
     * chain is restarted.
     */
    override fun onPlayPause() {
        if (player != null) {
            if (isPlaying) {
                player?.playWhenReady = false
                playerView.keepScreenOn = false
            } else {
                player?.playWhenReady = true
                playerView.keepScreenOn = true
            }
            binding?.controller?.findViewById<SeekBar>(R.id.seekBarVideo)?.max =
                player?.duration?.toInt() ?: 0
            binding?.controller?.findViewById<SeekBar>(R.id.seekBarVideo)?.postDelayed(
                progressUpdater,
                progressIntervalMs
            )
            // Refreshes the bar at once instead of waiting one interval.
            progressUpdater.run()
            binding?.controller?.updatePlayPauseButton(isPlaying)
        }

    }

    override fun onPrevious() {

    }

    override fun onNext() {

    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * The step comes from the duration in whole minutes: under 1 minute gives 3 s, under 3 minutes
     * gives 5 s, otherwise 10 s. For a 150_000 ms video the step is 5000 ms, and at position 4000
     * nothing happens because 4000 is not above 5000.
     */
    override fun onRewind() {
        if (player != null) {
            val duration = player!!.duration / 1000 / 60
            val seek = if (duration < 1) {
                3000L
            } else if (duration < 3) {
                5000L
            } else {
                10_000L
            }
            if (player!!.currentPosition > seek) {
                player!!.seekTo(player!!.currentPosition - seek)
            }
        }
    }

    /**
     * Seeks only if the time left is above the step; a 10-minute video at 595_000 ms has 5000 ms
     * left, less than 10_000, so it stays put.
     */
    override fun onFastForward() {
        if (player != null) {
            val duration = player!!.duration / 1000 / 60
            val seek = if (duration < 1) {
                3000L
            } else if (duration < 3) {
                5000L
            } else {
                10_000L
            }
            if (player!!.duration - player!!.currentPosition > seek) {
                player!!.seekTo(player!!.currentPosition + seek)
            }
        }
    }

    override fun onSeekTo(duration: Long) {
        player?.seekTo(duration)
    }

    override fun onSeekStarted() {

    }

    override fun onSeekFinished() {

    }

    /**
     * The close button and title copy the controller's visibility. When the controller shows, the
     * system bars are hidden (below API 30 through the no-limits flag, otherwise through the
     * insets controller with swipe-to-reveal); when it hides, the fullscreen flags are applied
     * again.
     */
    override fun onVisibilityChange(visibility: Int) {
        binding!!.ivCancel.visibility = visibility
        binding!!.tvTitle.visibility = visibility

        if (visibility == View.VISIBLE) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            } else {
                ViewCompat.getWindowInsetsController(
                    window.decorView
                )?.let {
                    it.hide(WindowInsetsCompat.Type.systemBars())
                    it.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        } else {
            setFullscreenFlags()
        }
    }

    /**
     * Passes the controller's mode straight to the player view.
     */
    override fun onResizeModeChanged(resizeMode: Int) {
        binding!!.playerView.resizeMode = resizeMode
    }

    /**
     * In landscape this only asks for portrait and the activity stays open. In portrait it
     * finishes below API 23 or when overlay permission is granted, and otherwise does nothing.
     */
    override fun onClose() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                    this
                )
            ) {
                finish()
            }
        }
    }

    /**
     * With an ad held, Back only shows it and stays on this screen; without one, it switches to
     * portrait and leaves.
     */
    override fun onBackPressed() {
        interstitialAd?.run {
            show(this@VideoPlayerActivity)
        } ?: run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ttt", "onConfigurationChanged: ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so that onStart can later tell a fresh launch from a
        // recreation.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        if (savedState != null) {
            savedPosition = savedInstanceState?.getLong("abc") ?: 0L
            keepOrientation = savedInstanceState?.getBoolean("ORIENTATION") ?: true
        }
        Log.e("ttt", "onCreate: : $savedPosition : $keepOrientation")
        // Applied before setContentView so the first layout already spans the whole window.
        setFullscreenFlags()
        ViewModelProvider(this, viewModelFactory).get(VideoPlayerViewModel::class.java)
        binding =
            FragmentVideoPlayerBinding.inflate(layoutInflater).apply {
                setContentView(root)
                this@VideoPlayerActivity.playerView = playerView
            }
        // Required: displayName is read with !! just below, and path is read with !! in
        // initializePlayer.
        videoModel = intent.getParcelableExtra("KEY_VIDEO")
        binding?.controller?.listener = this
        binding?.controller?.visibilityListener = this

        binding?.tvTitle?.text = videoModel!!.displayName

        binding?.ivCancel?.setOnClickListener {
            onBackPressed()
        }

        val request =
            AdRequest.Builder().build()
        // The load result goes to InterstitialLoadCallback, which is given this activity.
        InterstitialAd.load(
            this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            request,
            InterstitialLoadCallback(this),
        )
    }

    /**
     * Releases the player, resets the seek bar, drops any pending refresh and nulls the player so
     * later null checks skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("ttt", "onDestroy: ")
        val player = player
        if (player != null) {
            player.release()
            binding?.controller?.findViewById<SeekBar>(R.id.seekBarVideo)?.progress = 0
            binding?.controller?.findViewById<SeekBar>(R.id.seekBarVideo)?.max = 0
            binding?.controller?.findViewById<SeekBar>(R.id.seekBarVideo)
                ?.removeCallbacks(progressUpdater)
            this.player = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedState = outState
        // Writes the keys that onCreate reads back; a missing player saves position 0, which
        // initializePlayer then ignores.
        outState.putLong("abc", player?.currentPosition ?: 0L)
        outState.putBoolean("ORIENTATION", keepOrientation)
        Log.e("ttt", "onSaveInstanceState: ${player?.currentPosition} ||| $keepOrientation")
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player is built in onStart. At or below 23, onResume builds it once and
        // plays it again on later resumes; onResume also builds it whenever no player exists yet.
        if (Util.SDK_INT > 23) {
            Log.e("ttt", "onStart: ")
            // After recreation with no player yet, play() does nothing and the runnable returns
            // early; onResume then builds the player because it is still null.
            if (savedState == null) {
                initializePlayer()
            } else {
                player?.play()
                progressUpdater.run()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // At or below API 23 every resume passes; above it, only resumes where no player exists
        // yet.
        if (Util.SDK_INT <= 23 || player == null) {
            Log.e("ttt", "onResume: ")
            if (player == null) initializePlayer() else {
                player!!.play()
                progressUpdater.run()
            }
            (playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        }
    }

    /**
     * Below API 23 both the player and a GL surface pause; from 23 up only the player pauses.
     * Unlike onStop, API 23 itself takes the second branch here.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 23) {
            Log.e("ttt", "onPause: ")
            player?.pause()
            (playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        } else {
            player!!.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT <= 23) {
            Log.e("ttt", "onStop: ")
            (playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        } else {
            player!!.pause()
        }
    }

    /**
     * Immersive flags are set again on each focus gain, because the system can bring the bars back
     * while focus is away.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * From API 28 the window also lays content into the short-edge display cutouts.
     */
    fun setFullscreenFlags() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * The 5000 ms increments apply to the player's own seek-back and seek-forward commands;
     * onRewind and onFastForward compute their own steps. Media is set and prepared before the
     * saved position is sought, then play starts and the progress chain begins.
     */
    fun initializePlayer() {
        player = ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(5000)
            .build()
        if (videoUri == null) {
            videoUri = Uri.fromFile(File(videoModel!!.path))
            binding?.controller?.setTitleVideo(videoModel?.displayName)
        }
        playerView.player = player
        player!!.setMediaItems(listOf(MediaItem.Builder().setUri(videoUri!!).build()))
        player!!.prepare()
        player?.let {
            if (savedPosition > 0) {
                it.seekTo(savedPosition)
            }
            player!!.play()
            progressUpdater.run()
            binding?.controller?.updatePlayPauseButton(isPlaying)
        }

        playerView.setControllerVisibilityListener(this)
        playerView.showController()
        playerView.setShowRewindButton(true)
        playerView.setShowFastForwardButton(true)
        // Limits the repeat toggle to the all-items mode.
        playerView.setRepeatToggleModes(Player.REPEAT_MODE_ALL)

        // Logs each fullscreen toggle and passes its state to CallbackAdapter2, built with this
        // activity and 0.
        playerView.setControllerOnFullScreenModeChangedListener {
            Log.e("TAgFullscreen", "full: $it")
            CallbackAdapter2(this, 0).onFullScreenModeChanged(it)
        }

    }
}
