/*
 * Empty view model; all its behaviour comes from BaseViewModel.
 */
package app.ads

import base.BaseViewModel

class PlayerAdState : BaseViewModel()
