/*
 * Tab title string resources; their count sets the folder pager's pages.
 */
package adapter

import com.dorvetor.screenmirroring.miracast.sharescreen.R

object TabTitles {
    val tabTitles = arrayOf(
        R.string.tab_text_1,
        R.string.tab_text_2,
        R.string.tab_text_3,
    )
}
