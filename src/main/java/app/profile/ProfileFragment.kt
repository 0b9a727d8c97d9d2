package app.profile

import androidx.lifecycle.ViewModelProvider
import app.bitmap.ImageLoader
import app.dialog.BookmarksDialogBuilder
import base.BaseFragment
import io.reactivex.Scheduler
import preferences.UserPreferences

class ProfileFragment : BaseFragment() {
    lateinit var connectivity: ImageLoader
    lateinit var service: Scheduler
    lateinit var server: Scheduler
    lateinit var repository: BookmarksDialogBuilder
    lateinit var client: UserPreferences
    lateinit var provider: ViewModelProvider.Factory
}
