package app.dialog

/**
 * Takes the name chosen in the rename dialog as the file name of the video sheet's download.
 */
class RenameResultListener(private val sheet: VideoInfoBottomSheet) : RenameDialogFragment.OnRenameListener {
    override fun onRename(newName: String) {
        sheet.fileName = newName
        sheet.binding.tvFileName.text = newName
    }
}
