package app.premium

import androidx.fragment.app.Fragment

/**
 * The remove-ads offer: back (ActionClickListener) leaves, the buy button (DispatchClickListener)
 * only shows a toast (there is no billing).
 */
class RemoveAdsFragment : Fragment() {
    companion object {
        const val initialValue = 0
    }
}
