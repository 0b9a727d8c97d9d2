/*
 * Fragment declaring lateinit dependencies: an image loader, network and main schedulers, a
 * bookmarks dialog builder, user preferences and a view-model factory. Reading any before
 * assignment throws UninitializedPropertyAccessException.
 */
package app.profile

import androidx.lifecycle.ViewModelProvider
import app.bitmap.ImageLoader
import app.dialog.BookmarksDialogBuilder
import base.BaseFragment
import io.reactivex.Scheduler
import preferences.UserPreferences

class ProfileFragment : BaseFragment() {
    lateinit var imageLoader: ImageLoader
    lateinit var networkScheduler: Scheduler
    lateinit var mainScheduler: Scheduler
    lateinit var bookmarksDialogBuilder: BookmarksDialogBuilder
    lateinit var userPreferences: UserPreferences
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
