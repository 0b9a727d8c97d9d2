package app.preferences

/** The app's preferences class, under the name the settings screen imports it by. */
typealias UserPreferences = preferences.UserPreferences
