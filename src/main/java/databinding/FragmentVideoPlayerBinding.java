/*
 * Binds the video player fragment's views: the ExoPlayer view, the custom controller, the cancel
 * icon and the title. inflate reads fragment_video_player and passes the root to bind. bind checks
 * the four children in turn and builds the binding only when every one is found; otherwise it
 * throws and names the first missing one. Callers then use the public fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirror.web.ui.player.widget.CustomPlayerController;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of fragment_video_player.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final CustomPlayerController controller;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvTitle;

    public FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull StyledPlayerView playerView, @NonNull CustomPlayerController controller, @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.controller = controller;
        this.ivCancel = ivCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand for inflating with no parent and no attachment, leaving the caller to place
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation rather than by the inflater, so bind always
        // receives the layout's own root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that was absent.
        // With playerView present but controller missing, the message names controller.
        missingId: {
            id = R.id.playerView;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.controller;
            CustomPlayerController controller = ViewBindings.findChildViewById(rootView, id);
            if (controller == null) {
                break missingId;
            }
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout
            // and fails if the layout's root has another type.
            return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, playerView, controller, ivCancel, tvTitle);
        }
        // Turns the numeric id left by the break into its resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
