/*
 * Renames a downloaded video after resolving its MediaStore content URI from its path. On API 30
 * and later, the change needs the user's consent through a write request. On older releases,
 * MediaStoreHelper renames the file directly, and the list refreshes when the helper reports 1.
 */
package app.ui

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore

import androidx.activity.result.IntentSenderRequest

import app.core.MediaStoreHelper

import app.dialog.RenameDialogFragment

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel

class RenameVideoCallback(
    val video: VideoDownloadModel,
    val fragment: VideoDownloadFragment
) : RenameDialogFragment.OnRenameListener {

    override fun onRename(newName: String) {
        val pendingUri = listOf(
            ContentUris.withAppendedId(
                MediaStore.Video.Media.getContentUri("external"),
                MediaStoreHelper.getVideoId(
                    video.path,
                    fragment.requireContext()
                )
            )
        )

        if (Build.VERSION.SDK_INT >= 30) {
            val pendingIntent = MediaStore.createWriteRequest(
                fragment.requireContext().contentResolver, pendingUri
            )

            // The consent result arrives later through the launcher, so the path and new name are
            // kept on the fragment until then.
            fragment.pendingVideoId = video.path
            fragment.pendingName = newName
            fragment.intentSenderLauncher.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            )
        } else {
            MediaStoreHelper.renameVideo(
                fragment.requireContext(),
                video.path,
                newName
            ) {
                if (it == 1) fragment.refreshVideos()
            }
        }
    }
}
