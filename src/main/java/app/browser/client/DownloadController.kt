package app.browser.client

/**
 * Holds the handler a confirmed download (url, file name) goes to.
 */
class DownloadController {
    lateinit var downloadHandler: (String, String) -> Unit
}
