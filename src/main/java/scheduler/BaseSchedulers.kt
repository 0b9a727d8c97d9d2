package scheduler

typealias BaseSchedulers = app.notify.Notifier
