/*
 * Maps each line to the same line with the indent string put in front.
 */
package regex

private class Indenter : (String) -> String {
    private val indent: String = ""

    override fun invoke(line: String): String = "$indent$line"
}
