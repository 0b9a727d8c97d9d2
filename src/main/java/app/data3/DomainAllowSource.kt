package app.data3

/**
 * One side (local or remote) that FallbackDomainAllowSource combines.
 */
interface DomainAllowSource
