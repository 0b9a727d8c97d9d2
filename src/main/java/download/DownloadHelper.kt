package download

import config.Config
import logging.AppLogger

/**
 * The browser's download handler, built by the bookmark ProviderFactory (kind 1).
 */
class DownloadHelper {
    @JvmField
    var config: Config? = null

    @JvmField
    var logger: AppLogger? = null
}
