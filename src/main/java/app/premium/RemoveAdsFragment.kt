package app.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners2.ActionClickListener
import app.listeners2.DispatchClickListener
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * The remove-ads offer: back (ActionClickListener) leaves, the buy button (DispatchClickListener)
 * only shows a toast (there is no billing).
 */
class RemoveAdsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_remove_ads, container, false)
        view.findViewById<View>(R.id.btnBack).setOnClickListener(ActionClickListener(this, 3))
        view.findViewById<View>(R.id.btnBuy).setOnClickListener(DispatchClickListener(this, 5))
        return view
    }
}
