package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.callback.CallbackTask;
import appcore.AppInstance;
import kotlin.jvm.internal.Intrinsics;
import common.AdsBinding;
import common.ProcessLock;
import installstore.InstallationEntry;
import installstore.InstallationEntryImpl;
import installstore.InstallationStore;
import installtasks.InstallationTask;
import ui.media.MediaFragment;

import com.dorvetor.screenmirror.web.ui.WebActivity;

import java.util.Objects;

// Runnable whose work is chosen by `type`.
public final class TaskRunner implements Runnable {
    /**
     * Type 0 runs a CallbackTask under the handler's guard, 1 refreshes an installation entry, 2
     * hides the media progress bar, and anything else forwards to the WebActivity.
     */
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                TaskHandler handler = (TaskHandler) this.target;
                handler.guard.run(new CallbackTask(handler, 1));
                return;
            }
            case 1: {
                com.google.firebase.installations.a_2 task = (com.google.firebase.installations.a_2) this.target;
                // The class-wide lock m and a ProcessLock are both held while the entry is read,
                // given a new id and written back.
                Object lock = com.google.firebase.installations.a_2.m;
                Objects.requireNonNull(task);
                InstallationEntry entry;
                synchronized (lock) {
                    AppInstance app = task.a;
                    app.ensureAlive();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = task.c.read();
                        if (entry.needsNewId()) {
                            String id = task.f(entry);
                            InstallationStore store = task.c;
                            InstallationEntryImpl current = (InstallationEntryImpl) entry;
                            InstallationEntryImpl.Builder builder = new InstallationEntryImpl.Builder(current);
                            builder.id = id;
                            builder.setStatus(InstallationStore.Status.UNREGISTERED);
                            // The new entry keeps current's other fields, with the new id and
                            // status UNREGISTERED.
                            entry = builder.build();
                            store.write(entry);
                        }
                    } finally {
                        // When acquire returns null, the entry is still read and written, guarded
                        // only by the monitor.
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                // Runs after both locks are released, using the entry as written, or as read if no
                // new id was needed. The follow-up task is then queued.
                task.i(entry);
                task.i.execute(new InstallationTask(task));
                return;
            }
            case 2: {
                MediaFragment fragment = (MediaFragment) this.target;
                int marker = MediaFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AdsBinding binding = fragment.binding;
                View progress;
                if (binding != null) {
                    progress = (ProgressBar) binding.progressBar;
                } else {
                    progress = null;
                }
                if (progress != null) {
                    // 8 is View.GONE. A null binding or bar makes this do nothing.
                    progress.setVisibility(8);
                }
                return;
            }
            default: {
                WebActivity activity = (WebActivity) this.target;
                ViewGroup.LayoutParams params = WebActivity.LAYOUT_PARAMS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handlePostedAction();
                return;
            }
        }
    }

    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
