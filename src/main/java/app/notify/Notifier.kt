package app.notify

/**
 * Shared by the web view models (they name it StorageManager, Analytics, BaseSchedulers).
 */
class Notifier
