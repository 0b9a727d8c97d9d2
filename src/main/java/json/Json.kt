package json

/**
 * Marks a field read from the config server's JSON (Gson maps it by its name).
 */
@Target(AnnotationTarget.FIELD)
annotation class Json
