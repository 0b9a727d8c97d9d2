package helper

/**
 * Template reader of the history and download pages.
 */
class HistoryHelper
