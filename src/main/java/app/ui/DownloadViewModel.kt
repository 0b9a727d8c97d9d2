package app.ui

import ic.BaseViewModel

/**
 * Adds nothing to BaseViewModel; all behaviour comes from the base class.
 */
class DownloadViewModel : BaseViewModel()
