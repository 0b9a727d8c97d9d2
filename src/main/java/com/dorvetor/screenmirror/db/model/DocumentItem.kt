package com.dorvetor.screenmirror.db.model

import android.net.Uri

/**
 * One document row from MediaStore.Files: viewType is a DocumentType value, type the MIME type and
 * dateAdded in seconds.
 */
data class DocumentItem(
    val id: Long,
    val viewType: Int,
    val name: String?,
    val dateAdded: Long,
    val size: Int,
    val type: String?,
    val uriDoc: Uri
)
