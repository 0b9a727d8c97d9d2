/*
 * Exposes a match's group values as a read-only list; the size is groupCount plus one because
 * index 0 is the whole match, and a group that did not take part reads as an empty string.
 */
package regex

internal class GroupCollection(private val result: MatchResultImpl) : AbstractList<String>() {

    override val size: Int get() = result.matcher.groupCount() + 1
    override fun contains(element: String): Boolean = super.contains(element)
    override fun get(index: Int): String = result.matcher.group(index) ?: ""
    override fun indexOf(element: String): Int = super.indexOf(element)
    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)
}
