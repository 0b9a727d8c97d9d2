/*
 * View model for the share screen, inheriting everything from BaseViewModel.
 */
package app.share

import base.BaseViewModel

class ShareViewModel : BaseViewModel()
