/*
 * Makes HistoryRepository another name for app.store.HistoryStore, so both name one type.
 */
package history

typealias HistoryRepository = app.store.HistoryStore
