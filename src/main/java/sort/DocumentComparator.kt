package sort

import com.dorvetor.screenmirror.db.model.DocumentItem

/**
 * Newest first, by DocumentItem.dateAdded; the list keeps that order after a filter.
 */
class DocumentComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as DocumentItem).dateAdded, (a as DocumentItem).dateAdded)
}
