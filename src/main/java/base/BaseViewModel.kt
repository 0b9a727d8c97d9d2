package base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models (also reached as ic./app.base.BaseViewModel).
 */
abstract class BaseViewModel : ViewModel()
