package ic

/** The app's base view model, under the name some screens import it by. */
typealias BaseViewModel = base.BaseViewModel
