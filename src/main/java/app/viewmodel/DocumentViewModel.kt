/*
 * Keeps the full document list in documentItems and the list last posted to observers in
 * documents. typeForExtension matches extensions exactly, so "PDF" gives -1. It maps xlsx to XLS
 * and pptx to PPT, and gives -1 for null or any other value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import adapter.DocumentType

import com.dorvetor.screenmirror.db.model.DocumentItem

class DocumentViewModel : ViewModel() {
    val documents = MutableLiveData<ArrayList<DocumentItem>>()

    val documentItems = arrayListOf<DocumentItem>()
    fun typeForExtension(extension: String?): Int {
        return when (extension) {
            "pdf" -> DocumentType.PDF.value
            "doc" -> DocumentType.DOC.value
            "docx" -> DocumentType.DOCX.value
            "xls" -> DocumentType.XLS.value
            "xlsx" -> DocumentType.XLS.value
            "ppt" -> DocumentType.PPT.value
            "pptx" -> DocumentType.PPT.value
            "txt" -> DocumentType.TXT.value
            else -> -1
        }
    }
}
