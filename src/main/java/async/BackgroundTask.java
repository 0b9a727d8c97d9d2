package async;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

/** Runs an action once on a scheduler: new BackgroundTask(action).runOn(scheduler).start(). */
public final class BackgroundTask {
    private final Action action;
    private Scheduler scheduler;

    public BackgroundTask(Action action) {
        this.action = action;
    }

    public BackgroundTask runOn(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void start() {
        Completable.fromAction(action).subscribeOn(scheduler).subscribe();
    }
}
