package oa

/**
 * The JSON key of a feed model field.
 */
@Target(AnnotationTarget.FIELD)
annotation class JsonField(val value: String)
