package reactive

/** The RxJava scheduler, under the name some view models import it by. */
typealias Scheduler = io.reactivex.Scheduler
