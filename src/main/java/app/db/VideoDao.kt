package app.db

/**
 * Videos table of the web AppDatabase; no query is declared yet.
 */
interface VideoDao
