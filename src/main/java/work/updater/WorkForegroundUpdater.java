/*
 * Moves a WorkManager job into the foreground on request. setForegroundAsync returns a future at
 * once and posts the work to the task executor's background thread. There it looks up the job's
 * state through the WorkSpecDao, tells the foreground processor, and starts the foreground service
 * through an intent. A job that is missing or already finished fails the future. Any Throwable
 * along the way becomes the future's exception instead of escaping the background thread.
 */
package work.updater;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.common.util.concurrent.ListenableFuture;

public final class WorkForegroundUpdater implements ForegroundUpdater {
  public final ForegroundProcessor foregroundProcessor;

  public final TaskExecutor taskExecutor;

  public final WorkSpecDao workSpecDao;

  static {
    Logger.tagWithPrefix("WMFgUpdater");
  }

  public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
    this.foregroundProcessor = foregroundProcessor;
    this.taskExecutor = taskExecutor;
    // The DAO is taken once from the database at construction and reused for every call.
    this.workSpecDao = workDatabase.workSpecDao();
  }

  public final ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
    SettableFuture<Void> settableFuture = SettableFuture.create();
    Runnable runnable = new Runnable() {
      @Override
      public final void run() {
        try {
          // Skip the work entirely when the future was already cancelled
          if (!settableFuture.isCancelled()) {
            String workSpecId = id.toString();
            WorkInfo.State state = WorkForegroundUpdater.this.workSpecDao.getState(workSpecId);
            // A null state means no job exists for the id. A finished state means the worker has
            // already returned its Result.
            if (state == null || state.isFinished()) {
              throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            // The processor is told before the service-start intent is built and sent.
            WorkForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
            Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, foregroundInfo);
            context.startService(intent);
          }
          // Also reached when cancelled. Setting an already-cancelled SettableFuture has no
          // effect.
          settableFuture.set(null);
        } catch (Throwable e) {
          settableFuture.setException(e);
        }
      }
    };
    this.taskExecutor.executeOnBackgroundThread(runnable);
    return settableFuture;
  }
}
