/*
 * Scan view model with no members beyond BaseViewModel.
 */
package app.ui

import base.BaseViewModel

class ScanViewModel : BaseViewModel()
