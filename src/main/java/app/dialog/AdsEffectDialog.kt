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
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogAdsEffectBinding
    var dismissListener: DismissListener? = null

    private val cache: MutableMap<Any, Any> = LinkedHashMap()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back presses and outside taps cannot close this dialog, so it closes only from code such
        // as the close button handler.
        isCancelable = false
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_ads_effect, viewGroup, false)
        // i2 always holds the id being looked up, so the exception names the first missing view.
        // For example, if ivClose is absent, the message names ivClose.
        var i2 = R.id.animation_view
        val animationView: LottieAnimationView? =
            ViewBindings.findChildViewById(inflate, R.id.animation_view)
        if (animationView != null) {
            i2 = R.id.ivClose
            val imageView: ImageView? = ViewBindings.findChildViewById(inflate, R.id.ivClose)
            if (imageView != null) {
                i2 = R.id.my_template
                val imageView2: TemplateView? =
                    ViewBindings.findChildViewById(inflate, R.id.my_template)
                if (imageView2 != null) {
                    binding = DialogAdsEffectBinding(
                        inflate as ConstraintLayout,
                        animationView,
                        imageView,
                        imageView2
                    )
                    return binding.root
                }
            }
        }
        val string: String = inflate.resources.getResourceName(i2)
        throw NullPointerException("Missing required view with ID: ".plus(string))
    }

    override fun onResume() {
        if (dialog!!.window == null) {
            return
        }
        var attributes: WindowManager.LayoutParams = dialog!!.window!!.attributes
        val layoutParams = attributes.apply {
            // -1 is MATCH_PARENT, so the window fills the screen. The transparent background below
            // lets the layout draw its own surroundings.
            width = -1
            height = -1
        }
        dialog!!.window!!.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // loadAds asks for up to 3 native ads with a default request. Loaded ads and failures go
        // to the listeners bound to this dialog.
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

        binding.ivClose.setOnClickListener(TutorialClickListener(this, 3))
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The listener is told before the base dismissal runs.
        dismissListener?.onDismiss()
        super.onDismiss(dialogInterface)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache lives only as long as the view, so it is emptied with it.
        cache.clear()
    }

    interface DismissListener {
        fun onDismiss()
    }
}
