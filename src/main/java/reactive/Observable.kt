package reactive

/** The RxJava Observable, under the name the bookmark repository imports it by. */
typealias Observable<T> = io.reactivex.Observable<T>
