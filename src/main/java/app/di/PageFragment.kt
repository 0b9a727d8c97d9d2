package app.di

import androidx.fragment.app.Fragment
import com.google.android.play.core.assetpacks.PageBinding

/**
 * A page screen. iconColor tints its binding's bookmark icon while the page is not
 * bookmarked.
 */
class PageFragment : Fragment() {
    @JvmField
    var binding: PageBinding? = null

    @JvmField
    var iconColor = 0

    companion object
}
