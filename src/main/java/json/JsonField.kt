package json

/**
 * The JSON key of a field; the keys used equal the field names, so Gson reads them as they are.
 */
@Target(AnnotationTarget.FIELD)
annotation class JsonField(val value: String)
