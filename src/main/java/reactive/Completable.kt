package reactive

/** The RxJava Completable, under the name the bookmark repository imports it by. */
typealias Completable = io.reactivex.Completable
