/*
 * Runnable that does one of four small jobs picked by type. It can run a TaskHandler's section
 * through its guard, request a Firebase installation ID, hide a media fragment's loading bar, or
 * forward to a WebActivity's posted action. Each branch casts target to its own class, so type and
 * target must be paired correctly.
 */
package app.bridge;

import android.view.View;
import android.widget.ProgressBar;

import app.callback.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;
import common.FragmentMediaBinding;
import ui.media.MediaFragment;

import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.Objects;

// Runnable whose work is chosen by `type`.
public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                TaskHandler handler = (TaskHandler) this.target;
                // The handler's own guard runs a CallbackAdapter that captures the handler with
                // type 1.
                handler.guard.run(new CallbackAdapter(handler, 1));
                return;
            }
            case 1: {
                FirebaseInstallations task = (FirebaseInstallations) this.target;
                Objects.requireNonNull(task);
                // Those steps are private to FirebaseInstallations; getId is their public form.
                task.getId();
                // The returned task is discarded, so this branch only starts the ID request and
                // waits for nothing.
                return;
            }
            case 2: {
                MediaFragment fragment = (MediaFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentMediaBinding binding = fragment.getBinding();
                View progress;
                if (binding != null) {
                    // binding.loading is read only when the binding is non-null; otherwise
                    // progress stays null.
                    progress = (ProgressBar) binding.loading;
                } else {
                    progress = null;
                }
                if (progress != null) {
                    // A null binding or bar makes this do nothing.
                    progress.setVisibility(View.GONE);
                }
                return;
            }
            // Any type other than 0, 1 or 2 reaches this branch.
            default: {
                WebActivity activity = (WebActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Kotlin check above throws for a null activity before handlePostedAction is
                // called.
                activity.handlePostedAction();
                return;
            }
        }
    }

    /**
     * Arguments are target then type; both are final, so the job is fixed once constructed.
     */
    public TaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
