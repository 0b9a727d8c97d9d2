/*
 * Keeps the WorkDatabase and TaskExecutor passed to its constructor. Beyond storing those two
 * references and building its log tag, the class declares no behaviour of its own.
 */
package work.updater;

import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import work.Worker;

public final class WorkProgressUpdater implements Worker {
  public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
  
  public final WorkDatabase workDatabase;
  
  public final TaskExecutor taskExecutor;
  
  public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
    this.workDatabase = workDatabase;
    this.taskExecutor = taskExecutor;
  }
}
