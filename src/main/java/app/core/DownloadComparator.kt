/*
 * Sorts by descending sortKey. It casts both arguments to VideoDownloadModel, so any other type
 * throws ClassCastException.
 */
package app.core

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel
import java.util.Comparator

class DownloadComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        o1 as VideoDownloadModel
        o2 as VideoDownloadModel
        return compareValues(o2.sortKey(), o1.sortKey())
    }
}
