/*
 * Shows a full-screen dialog, which the user cannot cancel, holding a Lottie animation, a close
 * button and a native ad template. onCreateView binds the three views by hand and throws at once
 * if any is missing. onViewCreated then requests native ads: loaded ads go to
 * NativeAdLoadedListener, and a failure goes to NativeAdListener, which hides the template through
 * binding. onResume stretches the window to fill the screen each time the dialog resumes, and
 * onDismiss tells the host through dismissListener.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import ads.NativeAdLoadedListener
import app.listeners.TutorialClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import databinding.DialogAdsEffectBinding

class AdsEffectDialog : DialogFragment() {

    /**
     * Assigned only on the success path of onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException; the ad callbacks rely on it being set first.
     */
    lateinit var binding: DialogAdsEffectBinding
    /**
     * Optional host hook, called from onDismiss whatever closed the dialog.
     */
    var dismissListener: DismissListener? = null

    private val cache: MutableMap<Any, Any> = LinkedHashMap()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and touches outside the dialog do not close it, so only an explicit dismiss
        // does.
        isCancelable = false
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val root = layoutInflater.inflate(R.layout.dialog_ads_effect, viewGroup, false)
        // missingId always holds the id being looked up, so the exception names the first missing view.
        // For example, if ivClose is absent, the message names ivClose.
        var missingId = R.id.animation_view
        val animationView: LottieAnimationView? =
            ViewBindings.findChildViewById(root, R.id.animation_view)
        if (animationView != null) {
            missingId = R.id.ivClose
            val closeButton: ImageView? = ViewBindings.findChildViewById(root, R.id.ivClose)
            if (closeButton != null) {
                missingId = R.id.my_template
                val template: TemplateView? =
                    ViewBindings.findChildViewById(root, R.id.my_template)
                if (template != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    binding = DialogAdsEffectBinding(
                        root as ConstraintLayout,
                        animationView,
                        closeButton,
                        template
                    )
                    return binding.root
                }
            }
        }
        // Gives the full resource name, in the form package:id/entry, for the id that failed the
        // lookup.
        val string: String = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(string))
    }

    override fun onResume() {
        if (dialog!!.window == null) {
            return
        }
        var attributes: WindowManager.LayoutParams = dialog!!.window!!.attributes
        val layoutParams = attributes.apply {
            // MATCH_PARENT both ways, so the window fills the screen. The transparent background below
            // lets the layout draw its own surroundings.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog!!.window!!.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asks for up to three native ads through loadAds; this runs after onCreateView, so
        // binding exists when either listener fires.
        AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd(
                NativeAdLoadedListener(
                    this
                )
            )
            .withAdListener(
                NativeAdListener(
                    this
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            ).build().loadAds(
                AdRequest.Builder().build(), 3
            )

        // The close button's clicks are handled by TutorialClickListener, which receives this
        // dialog.
        binding.ivClose.setOnClickListener(TutorialClickListener(this, 3))
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The host callback runs before the fragment's own dismissal handling.
        dismissListener?.onDismiss()
        super.onDismiss(dialogInterface)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    /**
     * Implemented by the host to learn when the dialog has closed.
     */
    interface DismissListener {
        fun onDismiss()
    }
}
