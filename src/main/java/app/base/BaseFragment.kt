package app.base

/** The app's base fragment, under the name some screens import it by. */
typealias BaseFragment = base.BaseFragment
