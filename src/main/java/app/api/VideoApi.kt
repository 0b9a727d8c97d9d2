package app.api

/**
 * Retrofit service of the video endpoints; no call is declared yet.
 */
interface VideoApi
