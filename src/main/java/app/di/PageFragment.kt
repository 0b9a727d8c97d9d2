package app.di

import androidx.fragment.app.Fragment
import com.google.android.play.core.assetpacks.b1_2

/**
 * A page screen. Its binding's B is the bookmark icon; iconColor tints it while the page is not
 * bookmarked.
 */
class PageFragment : Fragment() {
    @JvmField
    var binding: b1_2? = null

    @JvmField
    var iconColor = 0

    companion object
}
