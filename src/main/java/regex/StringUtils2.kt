package regex

/**
 * Kotlin's string helpers under the names the browser code calls.
 */
object StringUtils2 {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    // Kotlin's indexOf with the default-argument mask: bit 2 = startIndex, bit 4 = ignoreCase.
    @JvmStatic
    fun `indexOf$default`(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}
