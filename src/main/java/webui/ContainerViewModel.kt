/*
 * View model that declares no members of its own and gets all behavior from BaseViewModel.
 */
package webui

import base.BaseViewModel

class ContainerViewModel : BaseViewModel()
