package app.errors

/**
 * The kinds of problem a feedback report names.
 */
enum class ErrorCode {
    ERROR_BROWSER_VIDEOS
}
