package app.bundle

import io.reactivex.functions.Function

/**
 * ValueFactory's identity mapping (kind 12) under the name adblock's presenter uses.
 */
object ValueMapper {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val identity: Function<Any, Any> = ValueFactory.VARIANT_12 as Function<Any, Any>
}
