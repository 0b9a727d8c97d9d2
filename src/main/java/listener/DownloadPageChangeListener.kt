package listener

import androidx.viewpager.widget.ViewPager
import com.dorvetor.screenmirror.web.ui.studio.DownloadActivity

/**
 * Follows the download screen's pages so the options menu matches the page shown.
 */
class DownloadPageChangeListener(private val activity: DownloadActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.invalidateOptionsMenu()
    }
}
