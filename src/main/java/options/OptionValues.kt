package options

import app.core.Option

object OptionValues {
    // The value of Some, or null for None.
    @JvmStatic
    fun get(option: Option<*>): Any? = (option as? Option.Some)?.some
}
