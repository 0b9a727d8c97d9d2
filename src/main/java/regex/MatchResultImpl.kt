/*
 * Adapts a Matcher that has just found a match to Kotlin's MatchResult. value and range read the
 * current match, groupValues is built once on first use and then cached, and groups creates its
 * MatchGroup objects on each access. next() starts a new Matcher on the same pattern and input
 * rather than moving this one forward, so earlier results keep their match.
 */
package regex

import java.util.regex.Matcher
import kotlin.text.MatchGroup

/**
 * A match result backed by a single [Matcher] match.
 */
internal class MatchResultImpl(
    public val matcher: Matcher,
    private val input: CharSequence
) : MatchResult {

    private var groupList: GroupCollection? = null
    override val groupValues: List<String>
        get() = groupList ?: GroupCollection(this).also { groupList = it }
    override val value: String get() = matcher.group()
    public override val groups: MatchGroupCollection = object : MatchGroupCollection, AbstractCollection<MatchGroup?>() {

        override fun iterator(): Iterator<MatchGroup?> {
            return (0..size - 1).asSequence().map { index -> get(index) }.iterator()
        }

        override val size: Int get() = matcher.groupCount() + 1
        override fun isEmpty(): Boolean = false
        override fun contains(element: MatchGroup?): Boolean = super.contains(element)
        override fun get(index: Int): MatchGroup? {
            // A group that did not take part has start -1, so the range begins below zero and null
            // is returned; start 3 with end 7 gives 3..6.
            val range = matcher.start(index) until matcher.end(index)
            if (range.first >= 0) {
                return MatchGroup(matcher.group(index), range)
            }
            else {
                return null
            }
        }
    }


    public override val range: IntRange get() = matcher.start() until matcher.end()

    /**
     * Searches on from the end of this match, one further after an empty match.
     */
    override fun next(): MatchResult? {
        // After an empty match (start 5, end 5), the search resumes at 6 so the same empty match
        // is not found again; an index past the input length means nothing is left.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatcher = matcher.pattern().matcher(input)
        return if (nextMatcher.find(nextIndex)) MatchResultImpl(nextMatcher, input) else null
    }
}
