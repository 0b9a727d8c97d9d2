/*
 * Runs the full-screen launch screen and picks what happens next. onCreate checks that three child
 * views exist and throws with the first missing ID otherwise. It then reads the tutorial flag from
 * the FoodApp preferences. If the flag is unset, a DelayedAction is posted to the main thread
 * after 2000 ms. If it is set, an app-open ad load may be started, and a LaunchTimer is started
 * with a LaunchCallback.
 */
package com.dorvetor.screenmirror.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AppOpenLoadCallback
import ads.LaunchTimer
import app.AppContext
import callbacks.LaunchCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.play.core.assetpacks.AppFlags
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import tasks.DelayedAction
import androidx.viewbinding.ViewBindings

class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The window feature and fullscreen flags come before super.onCreate and setContentView,
        // since requestWindowFeature must be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_launch, null, false)
        // missingId follows the view being checked, so the throw at the end names whichever of the
        // three views was absent first.
        var missingId = R.id.imageView
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
            missingId = R.id.textView
            if (ViewBindings.findChildViewById<TextView>(view, R.id.textView) != null) {
                missingId = R.id.textView2
                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView2) != null) {
                    setContentView(view as ConstraintLayout)

                    val pref = getSharedPreferences("FoodApp", MODE_PRIVATE)

                    // A missing key reads as false, so a run with no stored flag takes the delayed
                    // path.
                    if (!pref.getBoolean("tutorial", false)) {
                        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(this, 2), 2000)
                    } else {
                        val runnable = LaunchCallback(this)

                        // The app-open ad is requested only once
                        if (!AppFlags.appOpenAdRequested) {
                            // The flag is set before load, so later launches in the same process
                            // skip the request even while this one is still pending.
                            AppFlags.appOpenAdRequested = true
                            val request = AdRequest.Builder().build()
                            AppOpenAd.load(
                                AppContext.application,
                                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                request,
                                1,
                                AppOpenLoadCallback()
                            )
                        }

                        LaunchTimer(20000, this, runnable).start()
                    }
                    // Returning here keeps the success path away from the throw below.
                    return
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBackPressed() {
        // Because super is not called, the back key does nothing while this screen is shown.
        return
    }
}
