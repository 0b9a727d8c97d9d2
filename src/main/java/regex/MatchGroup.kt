package regex

/**
 * The value and range of a single matched capturing group.
 */
public data class MatchGroup(val value: String, val range: IntRange)
