package app.viewmodel

import android.content.ContentResolver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appends to documentItems without clearing, so a second call lists every document twice.
 */
suspend fun DocumentViewModel.createAllDocumentCoroutine(contentResolver: ContentResolver) {
    //------------get document from phone-------------
    documentItems.addAll(withContext(Dispatchers.IO) {
        // Only the MediaStore query runs on the IO dispatcher; the append and post stay on the
        // caller's context.
        getDocumentCoroutine(contentResolver)
    })
    documents.postValue(documentItems)
}
