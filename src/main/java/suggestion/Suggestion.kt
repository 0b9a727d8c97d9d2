/*
 * Holds one suggestion's URL, title and icon value; all are mutable and default to empty strings
 * or zero.
 */
package suggestion

data class Suggestion(
    var url: String = "",
    var title: String = "",
    var icon: Int = 0
)
