package rx

import io.reactivex.Observable

/**
 * The tab chain's steps (rx.single, rx.maybe): each runs the RxJava operator of the same job.
 */
abstract class Single<T> : Observable<T>()
