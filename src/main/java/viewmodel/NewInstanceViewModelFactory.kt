package viewmodel

import androidx.lifecycle.ViewModelProvider

/**
 * WebActivity's factory for view models that take no arguments.
 */
class NewInstanceViewModelFactory : ViewModelProvider.NewInstanceFactory()
