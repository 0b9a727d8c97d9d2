/*
 * A stateless line mapper that returns each line unchanged.
 */
package regex

private object LineIdentity: (String) -> String {
    override fun invoke(line: String): String = line
}
