/*
 * Handles clicks for several screens by turning an integer action code into one fixed behaviour.
 * Codes 0 to 5 cover cast settings, closing the web screen, rename validation, cookie clearing,
 * back navigation and pasting a link to download. Any other code reports an adapter item click.
 * Each branch casts target to the type it expects, so the creator must pair each code with the
 * matching object.
 */
package app.listeners2

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.View
import app.ads.AdManager
import core.UrlValidator
import app.dialog.DialogItem
import app.dialog.RenameDialogFragment
import app.dialog.showMessageDialog
import app.download.DownloadCallback
import app.host.HostFragment
import app.settings.ClearCookiesAction
import app.settings.SettingsFragment
import webui.CustomToast
import app.ui.ItemsAdapter
import ui.buzzpaste.BuzzPasteLinkFragment
import com.dorvetor.screenmirror.activity.MainActivity
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.OopsDialogBinding
import java.util.Random

// One listener shared by several screens; action selects which handler runs for target.
class ClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored. The cast in each branch runs at click time, so a wrong target
     * type throws ClassCastException then, not when the listener is built.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Cast settings open only with a network connection, and only from inside AdManager's
            // callback. Without a connection the activity's network dialog is shown instead.
            0-> {
                val activity = target as MainActivity
                // Any exception raised inside this block, including one from showing the network
                // dialog, leads to the oops dialog below.
                try {
                    if (activity.isNetworkConnected(activity)) {
                        AdManager.show(activity) {
                            val intent =
                                Intent(Settings.ACTION_CAST_SETTINGS)
                            activity.startActivity(intent)
                        }
                    } else {
                        activity.showNetworkDialog()
                    }
                } catch (e: Exception) {
                    // Cast settings could not be opened on this device
                    val binding = OopsDialogBinding.inflate(activity.layoutInflater)
                    val dialog = Dialog(activity, R.style.MyDialog)
                    // A transparent window background lets the inflated layout define the visible
                    // shape. Outside taps are ignored, so btnYes is the on-screen way to close it.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(binding.root)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    binding.btnYes.setOnClickListener { dialog.dismiss() }
                }
            }

            // Action 1 closes the web screen.
            1 -> {
                val activity = target as WebActivity
                activity.finish()
            }

            2 -> {
                val renameDialog = target as RenameDialogFragment
                // Text that is empty after trimming shows the error label and leaves the dialog
                // open for another try.
                if (renameDialog.binding.edtText.text.toString().trim().isEmpty()) {
                    renameDialog.binding.tvError.visibility = View.VISIBLE
                    renameDialog.binding.tvError.setText(renameDialog.getString(R.string.error_name))
                } else {

                    // If the trimmed text equals the current name, the dialog closes without
                    // notifying the listener, so onRename fires only on a real change. A null
                    // listener still lets the dialog close.
                    if (renameDialog.videoName == renameDialog.binding.edtText.text.toString().trim()) {
                        renameDialog.dismiss()
                    } else {
                        renameDialog.listener?.onRename(renameDialog.binding.edtText.text.toString().trim())
                        renameDialog.dismiss()
                    }
                }
            }

            // Action 3 asks for confirmation first. Yes runs ClearCookiesAction for this fragment,
            // and No and dismissal do nothing.
            3 -> {
                val fragment = target as SettingsFragment
                showMessageDialog(
                    fragment.requireActivity(),
                    R.string.title_clear_cookies,
                    R.string.dialog_cookies,
                    null,
                    DialogItem(
                        R.string.yes, ClearCookiesAction(
                            fragment
                        )
                    ),
                    DialogItem(
                        R.string.no
                    ) {}
                ) {}

            }

            // Action 4 forwards to the host activity's back handling.
            4 -> {
                val hostFragment = target as HostFragment
                hostFragment.requireActivity().onBackPressed()
            }

            // Action 5 takes the clipboard's first item as the link to download.
            5->{
                val fragment = target as BuzzPasteLinkFragment

                val clipboardManager =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A missing clip or missing text becomes an empty string, so both fall into the
                // empty-link toast.
                val clipboardText: String =
                    clipboardManager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""

                if (clipboardText.isEmpty()) {
                    CustomToast
                        .create(fragment.requireContext(), fragment.getString(R.string.text_enter_link), 2)
                        .show()
                } else {

                    // The binding is force-unwrapped, so this throws if the fragment's view
                    // binding is null at click time.
                    fragment.binding!!.edtLink.setText(clipboardText)
                    var url = clipboardText
                    val downloadCallback: DownloadCallback = DownloadCallback(fragment)
                    Log.e("ttt", "download url $url")
                    if (url.isEmpty() && UrlValidator.isValid(
                            url
                        )
                    ) {
                        CustomToast
                            .create(fragment.requireContext(), fragment.getString(R.string.enter_valid), 2)
                            .show()
                        return
                    }
                    if (!url.lowercase().contains("topbuzz.com") && !url.lowercase()
                            .contains("buzzvideo.com")
                    ) {
                        CustomToast
                            .create(
                                fragment.requireContext(),
                                fragment.getString(R.string.enter_link_invalid_format, "buzzvideo"),
                                2
                            ).show()
                        return
                    }
                    Log.e("ttt", "random value = " + Random().nextInt(2))
                    if (url.contains("myjosh.in")) {
                        val fromHttp = url.substring(url.indexOf("http"))
                        val shareLink = fromHttp.substring(
                            fromHttp.indexOf("http://share.myjosh.in/"),
                            fromHttp.indexOf("Download Josh for more videos like this!")
                        )
                        DownloadVideosMain.startDownload(fragment.requireContext(), shareLink.trim(), downloadCallback)
                        Log.e("downloadFileName12", url.trim())
                    } else if (url.contains("audiomack") ||
                        url.contains("zili") ||
                        url.contains("xhamster") ||
                        url.contains("zingmp3") ||
                        url.contains("vidlit") ||
                        url.contains("byte.co") ||
                        url.contains("fthis.gr") ||
                        url.contains("fw.tv") ||
                        url.contains("firework.tv") ||
                        url.contains("rumble") ||
                        url.contains("traileraddict")
                    ) {
                        // Links containing any listed name end with the unsupported-source message
                        // and start no download.
                        fragment.showUnsupportedSource()
                        return
                    } else if (url.contains("bemate")) {
                        fragment.showUnsupportedSource()
                        return
                    } else if (url.contains("chingari")) {
                        // The chingari link runs from its site prefix up to the "For more such
                        // entertaining" text, then is trimmed before download.
                        val shareLink = url.substring(
                            url.indexOf("https://chingari.io/"),
                            url.indexOf("For more such entertaining")
                        )
                        DownloadVideosMain.startDownload(fragment.requireContext(), shareLink.trim(), downloadCallback)
                        Log.e("downloadFileName12", shareLink.trim())
                    } else if (url.contains("sck.io") || url.contains("snackvideo")) {
                        try {
                            // Only text longer than 30 characters is cut from the first "http" up
                            // to "Click this". If a marker is missing, the exception is logged and
                            // the whole text is downloaded after trimming.
                            if (url.length > 30) {
                                url = url.substring(
                                    url.indexOf("http"),
                                    url.indexOf("Click this")
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            Log.e("ttt", "downloadVideo exception: ", e)
                        }
                        DownloadVideosMain.startDownload(fragment.requireContext(), url.trim(), downloadCallback)
                        Log.e("downloadFileName12", url.trim())
                    } else {
                        Log.d("ttt", "loadeed yet. $url")
                        try {
                            // Any text before the first "http" is dropped. If there is no "http",
                            // substring(-1) throws and the catch logs it, leaving url as the
                            // original untrimmed text passed to the download.
                            url = url.substring(url.indexOf("http")).trim()
                        } catch (e: java.lang.Exception) {
                            Log.e("ttt", "downloadVideo exception: ", e)
                        }
                        DownloadVideosMain.startDownload(fragment.requireContext(), url, downloadCallback)
                    }
                }
            }
            else -> {
                // Any other code treats target as an adapter item holder. adapterPosition can be
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                val holder = target as ItemsAdapter.ItemViewHolder
                holder.listener.onItemClick(holder.adapterPosition)
            }
        }
    }
}
