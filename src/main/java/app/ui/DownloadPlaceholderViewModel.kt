/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package app.ui

import base.BaseViewModel

class DownloadPlaceholderViewModel : BaseViewModel()
