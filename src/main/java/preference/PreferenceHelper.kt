package preference

import android.app.Application
import preferences.UserPreferences

/**
 * The browser's settings as WebActivity is handed them.
 */
class PreferenceHelper(val userPreferences: UserPreferences, val application: Application)
