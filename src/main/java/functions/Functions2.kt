package functions

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava's default error consumer (reports the error to RxJavaPlugins). */
object Functions2 {
    @JvmField
    val ERROR_CONSUMER: Consumer<Throwable> = Functions.ERROR_CONSUMER

    val errorConsumer: Consumer<Throwable>
        get() = ERROR_CONSUMER
}
