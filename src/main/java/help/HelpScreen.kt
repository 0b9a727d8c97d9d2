/*
 * The view model that HelpFragment fetches through its factory; it adds nothing to BaseViewModel.
 */
package help

import base.BaseViewModel

class HelpScreen : BaseViewModel()
