package app.files

import android.app.Application

/**
 * The download files binding (bookmark ProviderFactory reads it as config.Config).
 */
class FileManager(val application: Application) : config.Config
