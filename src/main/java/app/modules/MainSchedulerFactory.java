/*
 * Provider returning AndroidSchedulers.mainThread(), which runs RxJava work on the Android main
 * looper, where results may safely update views.
 */
package app.modules;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;

/**
 * Main-thread scheduler.
 */
public final class MainSchedulerFactory implements Provider<Scheduler> {
    public final Object module;

    public MainSchedulerFactory(Object module) {
        this.module = module;
    }

    @Override
    public final Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
