/*
 * Lets this package refer to app.notify.Notifier by the name BaseSchedulers.
 */
package schedulers

typealias BaseSchedulers = app.notify.Notifier
