package com.dorvetor.screenmirror.web.data.local.model

/**
 * A downloaded audio file; title is its name without the extension.
 */
data class AudioDownloadModel(val path: String, val title: String, val width: Int = 0, val height: Int = 0)
