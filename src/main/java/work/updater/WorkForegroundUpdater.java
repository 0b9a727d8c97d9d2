package work.updater;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

import concurrent.ListenableFuture;
import work.ForegroundInfo;
import work.ForegroundUpdater;
import work.Logger;
import work.WorkState;
import workforeground.ForegroundProcessor;
import workfuture.AbstractFuture;
import workfuture.SettableFuture;
import workimpl.ProcessorImpl;
import workspec.WorkSpecDao;
import workspec.WorkSpecDaoImpl;
import worktask.TaskExecutor;
import worktask.WorkTaskExecutor;

public final class WorkForegroundUpdater implements ForegroundUpdater {
  public final ForegroundProcessor foregroundProcessor;

  public final TaskExecutor taskExecutor;

  public final WorkSpecDao workSpecDao;

  static {
    Logger.tagWithPrefix("WMFgUpdater");
  }

  public WorkForegroundUpdater(WorkDatabase paramWorkDatabase, ForegroundProcessor paramForegroundProcessor, TaskExecutor paramTaskExecutor) {
    this.foregroundProcessor = paramForegroundProcessor;
    this.taskExecutor = paramTaskExecutor;
    this.workSpecDao = paramWorkDatabase.v();
  }

  /**
   * Runs on the background executor and reports through the returned future. Any failure,
   * including a missing or finished work spec, ends up as the future's exception and never escapes
   * on the executor thread.
   */
  public final ListenableFuture<Void> setForegroundAsync(Context paramContext, UUID paramUUID, ForegroundInfo paramForegroundInfo) {
    SettableFuture<Void> settableFuture = new SettableFuture<>();
    Runnable runnable = new Runnable() {
      @Override
      public final void run() {
        try {
          // Skip the work entirely when the future was already cancelled
          if (!(settableFuture.value instanceof AbstractFuture.Cancellation)) {
            String workSpecId = paramUUID.toString();
            WorkState state = ((WorkSpecDaoImpl) WorkForegroundUpdater.this.workSpecDao).getState(workSpecId);
            // A null state means no work spec exists for this id. A finished one means the worker
            // has already returned its Result.
            if (state == null || state.isFinished()) {
              throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            ForegroundProcessor processor = WorkForegroundUpdater.this.foregroundProcessor;
            ((ProcessorImpl) processor).startForeground(workSpecId, paramForegroundInfo);
            Intent intent = androidx.work.impl.foreground.a_2.a(paramContext, workSpecId, paramForegroundInfo);
            paramContext.startService(intent);
          }
          settableFuture.set(null);
        } catch (Throwable e) {
          settableFuture.setException(e);
        }
      }
    };
    ((WorkTaskExecutor) this.taskExecutor).executeOnBackground(runnable);
    return settableFuture;
  }
}
