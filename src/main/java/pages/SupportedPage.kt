/*
 * Holds a page name and pattern, with the id defaulting to a new random UUID string.
 */
package pages

import java.util.UUID
import json.Json
import json.JsonField

data class SupportedPage(
    var id: String = UUID.randomUUID().toString(),
    @field:Json
    @field:JsonField("name")
    val name: String = "",
    @field:Json
    @field:JsonField("pattern")
    val pattern: String = ""
)
