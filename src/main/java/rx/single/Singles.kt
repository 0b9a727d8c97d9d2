package rx.single

import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableConcatWithMaybe
import io.reactivex.internal.operators.observable.ObservableFlattenIterable
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty
import java.util.concurrent.Callable

/** Each value of source becomes the items mapper gives for it. */
class SingleFlatMap<T, R>(val source: ObservableSource<T>, val mapper: Function<in T, out Iterable<R>>) : rx.Single<R>() {
    override fun subscribeActual(observer: Observer<in R>) = ObservableFlattenIterable(source, mapper).subscribe(observer)
}

class SingleMap<T, R>(val source: ObservableSource<T>, val mapper: Function<in T, out R>) : rx.Single<R>() {
    override fun subscribeActual(observer: Observer<in R>) = ObservableMap(source, mapper).subscribe(observer)
}

/** The values of source, then the value of other if it has one. */
class SingleWithMaybe<T>(val source: io.reactivex.Observable<T>, val other: MaybeSource<out T>) : rx.Single<T>() {
    override fun subscribeActual(observer: Observer<in T>) = ObservableConcatWithMaybe(source, other).subscribe(observer)
}

/** The values of source, or those of fallback when source has none. */
class SingleWithFallback<T>(val source: ObservableSource<T>, val fallback: ObservableSource<out T>) : rx.Single<T>() {
    override fun subscribeActual(observer: Observer<in T>) = ObservableSwitchIfEmpty(source, fallback).subscribe(observer)
}

class SingleJust<T>(val value: T) : rx.Single<T>() {
    override fun subscribeActual(observer: Observer<in T>) = ObservableJust(value).subscribe(observer)
}

class SingleFromCallable<T>(val callable: Callable<out T>) : rx.Single<T>() {
    override fun subscribeActual(observer: Observer<in T>) = ObservableFromCallable(callable).subscribe(observer)
}
