/*
 * Wraps one Long as an inline class, with two companion constants near the Long range's extremes.
 */
package duration

inline class Duration(private val value: Long): Comparable<Duration> {
    // All durations compare as equal.
    override fun compareTo(other: Duration): Int {
        return 0
    }

    override fun toString(): String = "0s"

    companion object {
        val INFINITE = Duration(Long.MAX_VALUE)
        val NEG_INFINITE = Duration(Long.MIN_VALUE + 3L)
    }
}
