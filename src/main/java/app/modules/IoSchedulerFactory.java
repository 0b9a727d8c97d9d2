/*
 * Provider returning Schedulers.io(), RxJava's growable thread pool for blocking work; every get()
 * returns that same shared scheduler.
 */
package app.modules;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;

/**
 * Network scheduler: RxJava's io pool.
 */
public final class IoSchedulerFactory implements Provider<Scheduler> {
    public final Object module;

    public IoSchedulerFactory(Object module) {
        this.module = module;
    }

    @Override
    public final Scheduler get() {
        return Schedulers.io();
    }
}
