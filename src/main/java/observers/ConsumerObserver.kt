package observers

/** RxJava's callback observer of a Single, under the name some view models import it by. */
typealias ConsumerObserver<T> = io.reactivex.internal.observers.ConsumerSingleObserver<T>
