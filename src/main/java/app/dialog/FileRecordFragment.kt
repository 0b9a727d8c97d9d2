package app.dialog

/**
 * The rename dialog as the downloaded-videos popup opens it.
 */
class FileRecordFragment : RenameDialogFragment()
