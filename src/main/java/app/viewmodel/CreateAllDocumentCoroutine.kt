package app.viewmodel

import android.content.ContentResolver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces documentItems with the device's documents, so a second call lists each one once.
 */
suspend fun DocumentViewModel.createAllDocumentCoroutine(contentResolver: ContentResolver) {
    //------------get document from phone-------------
    val list = withContext(Dispatchers.IO) {
        // Only the MediaStore query runs on the IO dispatcher; the replace and post stay on the
        // caller's context.
        getDocumentCoroutine(contentResolver)
    }
    documentItems.clear()
    documentItems.addAll(list)
    documents.postValue(documentItems)
}
