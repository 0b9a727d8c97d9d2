/*
 * Drives the app's home screen: feature cards, a settings popup (rate, share, privacy),
 * network-state watching and in-app review on back press. Opening the document or media screen is
 * gated by storage permission, and each route then goes through AdManager.show when a network is
 * present or straight to the activity otherwise. On Android 11+ storage access is granted in a
 * system settings screen, so awaitingStorageSettings carries the request across the trip and
 * onResume finishes it. A "deniedPermission" count in the "FoodApp" preferences tracks repeated
 * denials and leads to a dialog pointing to app settings.
 */
package com.dorvetor.screenmirror.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.play.core.assetpacks.AppFlags
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.ActivityMainBinding
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.NetworkDialogBinding
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.PermissionDialogBinding
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.PopupSettingBinding

import app.ads.AdManager
import app.listeners2.ActionClickListener
import app.listeners2.ClickListener
import app.listeners2.DispatchClickListener
import app.listeners2.FeatureClickListener
import app.listeners2.NavigationClickListener
import app.listeners2.OpenDocumentAction
import app.listeners2.PolicyClickListener
import app.listeners2.PopupOutsideTouchListener
import app.listeners2.PopupShowClickListener
import app.listeners2.PopupTouchListener
import app.listeners2.SettingsPopupClickListener
import app.listeners2.ShareClickListener
import app.network.NetworkObserver
import app.state.NetworkStateListener
import app.review.ReviewCompleteListener

import permissions.dispatcher.PermissionUtils

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; any member that reads it before inflation throws, since it is
     * lateinit.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate and used by requestInAppReview, so a review request before onCreate
     * fails on the uninitialized lateinit.
     */
    private lateinit var manager: ReviewManager

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so the activity is built in light mode from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        AdManager.init()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers a NetworkStateListener for this activity, which is also passed as the first
        // argument of observe.
        NetworkObserver(this).observe(this, NetworkStateListener(this))

        manager = ReviewManagerFactory.create(this)

        binding.cardMirror.setOnClickListener(ClickListener(this, 0))
        binding.cardMedia.setOnClickListener(FeatureClickListener(this, 0))
        binding.cardWeb.setOnClickListener(ActionClickListener(this, 1))
        binding.cardGuide.setOnClickListener(DispatchClickListener(this, 1))
        binding.cardDocument.setOnClickListener(NavigationClickListener(this, 0))


        // ------------------- Setting Popup -------------------
        val popupBinding = PopupSettingBinding.inflate(layoutInflater)
        val card = popupBinding.root

        // The settings popup is built once here and reused by every tap on imgSetting through
        // PopupShowClickListener.
        val popupWindow = android.widget.PopupWindow(this)
        // A transparent window background, together with the clearing of the card's own colour
        // below, leaves only the card's content drawn.
        popupWindow.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        card.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        card.background.alpha = 0
        card.cardBackgroundColor.withAlpha(0)
        popupWindow.contentView = card

        // Outside-touchable plus focusable lets taps outside and the back key close the popup, and
        // PopupOutsideTouchListener gets each touch first.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setTouchInterceptor(PopupOutsideTouchListener(popupWindow))

        val rateUs = popupBinding.ctRateUs
        val share = popupBinding.ctShare
        val privacy = popupBinding.ctPrivacy

        // Each settings entry gets the popup itself so its listener has the window to work with
        // along with the activity.
        rateUs.setOnClickListener(
            SettingsPopupClickListener(popupWindow, this@MainActivity)
        )

        share.setOnClickListener(
            ShareClickListener(popupWindow, this, 0)
        )

        privacy.setOnClickListener(
            PolicyClickListener(popupWindow, this, 0)
        )

        binding.imgSetting.setOnClickListener(PopupShowClickListener(popupWindow, this))
    }

    /**
     * Starts the Play review flow and leaves what happens next to ReviewCompleteListener, which
     * receives both callbacks and this activity.
     */
    fun requestInAppReview(
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener(
            ReviewCompleteListener(
                this@MainActivity,
                onComplete,
                onError
            )
        )
    }


    override fun onResume() {
        super.onResume()

        // Set only when requestStoragePermission sent the user to the all-files settings screen,
        // and cleared first so later resumes do nothing more.
        if (awaitingStorageSettings) {
            awaitingStorageSettings = false

            // If access is still missing on return, nothing opens and the flag is already reset,
            // so the user must tap again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                Environment.isExternalStorageManager()
            ) {
                if (isNetworkConnected(this@MainActivity)) {
                    AdManager.show(this@MainActivity) {
                        startActivity(Intent(this@MainActivity, DocumentActivity::class.java))
                        overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                    }
                } else {
                    startActivity(Intent(this, DocumentActivity::class.java))
                    overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            // Request code 0 comes from requestStoragePermission on pre-Android 11 devices, while
            // code 1 leads to the media screen.
            STORAGE_PERMISSION_REQUEST -> {
                // verifyPermissions needs every grant result to be granted, so one refusal among
                // several permissions counts as a denial.
                if (PermissionUtils.verifyPermissions(*grantResults))
                    openDocumentActivity()
                else
                    onPermissionDenied()
            }

            1 -> {
                if (PermissionUtils.verifyPermissions(*grantResults))
                    openMediaActivity()
                else
                    onPermissionDenied()
            }
        }
    }

    /* ---------------- Storage Permission Logic ---------------- */

    private var awaitingStorageSettings = false

    companion object {

        /**
         * Used both as the runtime request code and as the matching branch in
         * onRequestPermissionsResult.
         */
        const val STORAGE_PERMISSION_REQUEST = 0

        // On Android 11+ asks for all-files access through the system settings screen,
        // below that requests the storage permissions at runtime.
        @JvmStatic
        fun MainActivity.requestStoragePermission() {

            // Defined as a MainActivity extension inside the companion, so it can set the private
            // awaitingStorageSettings flag of the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (Environment.isExternalStorageManager()) {

                    if (isNetworkConnected(this)) {
                        AdManager.show(this, OpenDocumentAction(this))
                    } else {
                        startActivity(Intent(this, DocumentActivity::class.java))
                        overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                    }

                } else {
                    // Points the settings screen at this app's package so the user lands on its
                    // own all-files toggle.
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.fromParts("package", packageName, null)

                    // Failure to launch the settings screen is swallowed, yet the flag is still
                    // set, so the next onResume re-checks access anyway.
                    try {
                        startActivity(intent)
                    } catch (_: Exception) {}

                    awaitingStorageSettings = true
                }

            } else {

                // Below Android 11 the runtime storage permissions are checked, and the system
                // dialog is shown only when some are missing.
                val permissions = AppFlags.STORAGE_PERMISSIONS

                if (PermissionUtils.hasSelfPermissions(this, *permissions))
                    openDocumentActivity()
                else
                    ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_REQUEST)
            }
        }
    }


    fun onPermissionDenied() {

        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show()

        // The stored count defaults to -1, so the first denial stores 0, the second 1 and the
        // third 2, and only from the third denial on does the settings dialog appear.
        var denied = getSharedPreferences("FoodApp", MODE_PRIVATE)
            .getInt("deniedPermission", -1)

        denied++

        getSharedPreferences("FoodApp", MODE_PRIVATE)
            .edit()
            .putInt("deniedPermission", denied)
            .apply()

        if (denied >= 2) {

            // Kept as a lambda so the app-details screen opens only when the user taps Yes.
            val settingsIntent = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            }

            val dialogBinding = PermissionDialogBinding.inflate(layoutInflater)
            val card = dialogBinding.root

            val dialog = Dialog(this, R.style.MyDialog).apply {
                window?.setBackgroundDrawable(
                    android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
                )

                setContentView(card)

                // Touches outside do not dismiss the dialog, so only the two buttons close it.
                setCanceledOnTouchOutside(false)
                show()
            }

            dialogBinding.btnNo.setOnClickListener {
                dialog.cancel()
            }

            dialogBinding.btnYes.setOnClickListener {
                settingsIntent()
                dialog.cancel()
            }
        }
    }


    /**
     * On API 23+ the device counts as connected when an active network exists and reports
     * capabilities, without checking what those capabilities are.
     */
    fun isNetworkConnected(context: Context): Boolean {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= 23) {
            cm.getActiveNetwork() != null &&
                    cm.getNetworkCapabilities(cm.getActiveNetwork()) != null
        } else {
            // Before API 23 a network that is still connecting also counts as connected.
            cm.getActiveNetworkInfo() != null &&
                    cm.getActiveNetworkInfo()!!.isConnectedOrConnecting
        }
    }


    /**
     * With a network the move to DocumentActivity runs as the block given to AdManager.show;
     * without one it starts at once, both with the same fade animation.
     */
    fun openDocumentActivity() {

        if (isNetworkConnected(this)) {
            AdManager.show(this@MainActivity) {
                startActivity(Intent(this@MainActivity, DocumentActivity::class.java))
                overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
            }
        } else {
            startActivity(Intent(this, DocumentActivity::class.java))
            overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        }
    }


    fun openMediaActivity() {

        // Resets the denial count on a media grant, so the settings dialog threshold restarts from
        // 0 there; the document path leaves the count as it is.
        getSharedPreferences("FoodApp", Context.MODE_PRIVATE)
            .edit()
            .putInt("deniedPermission", 0)
            .apply()

        if (isNetworkConnected(this)) {
            AdManager.show(this@MainActivity) {
                startActivity(Intent(this@MainActivity, MediaActivity::class.java))
                overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
            }
        } else {
            startActivity(Intent(this, MediaActivity::class.java))
            overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        }
    }


    fun showNetworkDialog() {

        val dialogBinding = NetworkDialogBinding.inflate(layoutInflater)
        val card = dialogBinding.root

        val dialog = Dialog(this, R.style.MyDialog).apply {

            window?.setBackgroundDrawable(
                android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
            )

            setContentView(card)

            setCanceledOnTouchOutside(false)
            show()
        }

        dialogBinding.btnNo.setOnClickListener { dialog.cancel() }

        // The dialog is cancelled before Wi-Fi settings open so it is not left showing when the
        // user returns.
        dialogBinding.btnYes.setOnClickListener {
            dialog.cancel()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation is handed to the review callbacks, so the activity closes only once one
        // of them runs; an exception thrown while requesting the review is swallowed and the back
        // press does nothing.
        try {
            requestInAppReview(
                onComplete = { super.onBackPressed() },
                onError = { super.onBackPressed() }
            )
        } catch (_: Exception) {}
    }

    override fun onPause() {
        super.onPause()
    }
}
