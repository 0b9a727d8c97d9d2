package app.http

/**
 * Cache binding of the app's HTTP stack; CachedHttpClient is built over it.
 */
class HttpCache
