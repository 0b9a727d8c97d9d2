/*
 * Wraps an HttpCache, exposed as cache, and adds no behaviour.
 */
package app.client

import app.http.HttpCache

class CachedHttpClient(val cache: HttpCache)
