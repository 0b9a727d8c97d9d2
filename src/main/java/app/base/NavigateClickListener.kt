package app.base

/** The shared click listener of the settings and download screens, under the settings screen's name for it. */
typealias NavigateClickListener = app.listeners.TutorialClickListener
