package rx.maybe

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.internal.operators.maybe.MaybeToObservable
import java.util.concurrent.Callable

/** The callable's value, or nothing when it gives null. */
class MaybeFromCallable<T>(val callable: Callable<out T>) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) =
        io.reactivex.internal.operators.maybe.MaybeFromCallable(callable).subscribe(observer)
}

/** A Maybe as a stream of zero or one value. */
class MaybeWrapper<T>(val source: MaybeSource<T>) : rx.Single<T>() {
    override fun subscribeActual(observer: Observer<in T>) = MaybeToObservable(source).subscribe(observer)
}
