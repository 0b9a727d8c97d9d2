package netcore;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The networking core's executors: mainThreadExecutor runs tasks on the main thread.
 */
public final class Core {
    private static final Core INSTANCE = new Core();
    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }

    public static final class ExecutorSupplier {
        private final Handler handler = new Handler(Looper.getMainLooper());
        public final Executor mainThreadExecutor = handler::post;
    }
}
