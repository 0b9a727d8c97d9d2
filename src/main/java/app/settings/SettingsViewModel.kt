/*
 * Empty view model for the settings screen; everything comes from BaseViewModel.
 */
package app.settings

import base.BaseViewModel

class SettingsViewModel : BaseViewModel()
