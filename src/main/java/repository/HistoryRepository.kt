package repository

/** The browsing-history store, under the name the history screen imports it by. */
typealias HistoryRepository = app.store.HistoryStore
