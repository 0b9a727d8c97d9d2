/*
 * Queries the MediaStore external files table for rows whose MIME type is one of eight document
 * types, newest first. It turns each row into a DocumentItem carrying its id, title, size, date,
 * MIME type and a content URI built from the id. The extension is derived again from the
 * resolver's type for that URI, and rows that typeForExtension rejects are dropped. The cursor
 * work blocks, which is why createAllDocumentCoroutine runs this on Dispatchers.IO.
 */
package app.viewmodel

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.dorvetor.screenmirror.db.model.DocumentItem

suspend fun DocumentViewModel.getDocumentCoroutine(contentResolver: ContentResolver) : ArrayList<DocumentItem> {
    // Each lookup throws if MimeTypeMap has no mapping for the extension; the eight results fill
    // the eight selection placeholders in this order.
    val typePdf = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")!!
    val typeDoc = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")!!
    val typeDocx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")!!
    val typeXls = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")!!
    val typeXlsx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")!!
    val typePpt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")!!
    val typePptx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")!!
    val typeTxt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt")!!

    var contentUri: Uri?

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        contentUri = MediaStore.Files.getContentUri("external")
    } else {
        contentUri = MediaStore.Files.getContentUri("external")
    }
    val columns = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.TITLE
    )
    // The placeholders bind to selectionArgs by position, so adding a document type needs both a
    // new clause and a new argument in the same slot.
    val selection = ("${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? or " +
            "${MediaStore.MediaColumns.MIME_TYPE}=? ")
    val selectionArgs: Array<String?> = arrayOf(
            typePdf,
            typeDoc,
            typeDocx,
            typeXls,
            typeXlsx,
            typePpt,
            typePptx,
            typeTxt
    )
    // The list keeps cursor order, so the newest added documents come first.
    val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
    // A null result skips the block below and returns an empty list.
    val query = contentResolver.query(
            contentUri!!,
            columns,
            selection,
            selectionArgs,
            sortOrder
    )
    //-------------get extension of file and return list document----------------------
    val list = arrayListOf<DocumentItem>()
    // use closes the cursor even when a column lookup or read throws.
    query?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
        val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
        val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
        val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
        val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val name = cursor.getString(nameColumn)
            val size = cursor.getInt(sizeColumn)
            val type = cursor.getString(typeColumn)
            val dateAdded = cursor.getLong(dateAddedColumn)
            val contentUri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                )
            } else {
                contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"),
                        id
                )
            }
            // This uses the type the resolver reports for the item URI, not the queried MIME
            // column; a null extension falls to -1 and the row is skipped.
            val extension: String? = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(contentUri))
            //---------------keep only documents whose extension is supported-----------------------------
            if (typeForExtension(extension) != -1) {
                // The mapped value doubles as the item's viewType: "docx" gives DOCX.value, while
                // "pptx" gives PPT.value.
                typeForExtension(extension).let { viewType ->
                    list.add(DocumentItem(id, viewType, name, dateAdded, size, type, contentUri))
                }
            }
        }
        // Returning inside use still closes the cursor before the list leaves.
        return list
    }
    return list
}
