/*
 * Either Some wrapping one value or None; covariance lets None fit any Option.
 */
package app.core

sealed class Option<out T> {
    data class Some<out T>(val some: T) : Option<T>()
    object None : Option<Nothing>()
}
