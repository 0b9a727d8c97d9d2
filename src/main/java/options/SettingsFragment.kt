package options

import androidx.lifecycle.ViewModelProvider
import app.store.HistoryStore
import app.web.SearchEngineProvider
import base.BaseFragment
import io.reactivex.Scheduler
import preferences.UserPreferences

class SettingsFragment : BaseFragment() {
    lateinit var appInjector: ViewModelProvider.Factory
    lateinit var searchEngineProvider: SearchEngineProvider
    lateinit var userPreferences: UserPreferences
    lateinit var historyStore: HistoryStore
    lateinit var networkProvider: Scheduler
    lateinit var serverProvider: Scheduler
}
