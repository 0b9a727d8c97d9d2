/*
 * Posts the items of documentItems whose viewType equals the value of any requested DocumentType,
 * sorted by their type field, and leaves documentItems unchanged. For example, asking for XLS
 * keeps both xls and xlsx items, and an empty request posts an empty list.
 */
package app.viewmodel

import adapter.DocumentType

import com.dorvetor.screenmirror.db.model.DocumentItem

private class TypeComparator : Comparator<DocumentItem> {
    override fun compare(a: DocumentItem, b: DocumentItem): Int {
        return compareValues(a.type, b.type)
    }
}

suspend fun DocumentViewModel.filterViewTypeCoroutine(typeDocument: ArrayList<DocumentType>) {
    var sortedItems: List<DocumentItem> = documentItems
    sortedItems = sortedItems.sortedWith(TypeComparator())
    val list = mutableListOf<DocumentItem>()
    sortedItems.forEach { docItem ->
        if (typeDocument.any { it.value == docItem.viewType }) {
            list.add(docItem)
        }
    }
    documents.postValue(list as ArrayList<DocumentItem>?)
}
