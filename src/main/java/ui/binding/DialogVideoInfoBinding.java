/*
 * Holds typed references to the five child views of dialog_video_info under its LinearLayout root.
 * inflate builds the tree, optionally adds it to a parent, and then hands it to bind. bind
 * resolves the views by id in a fixed order and throws, naming the first one that is absent. An
 * instance keeps only these final references to one inflated tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of dialog_video_info, the quality picker sheet.
 */
public final class DialogVideoInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final Button btnRename;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvQuality;

    @NonNull
    public final Button btnDownload;

    public DialogVideoInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileName, @NonNull Button btnRename, @NonNull ImageView ivClose, @NonNull RecyclerView rvQuality, @NonNull Button btnDownload) {
        this.rootView = rootView;
        this.tvFileName = tvFileName;
        this.btnRename = btnRename;
        this.ivClose = ivClose;
        this.rvQuality = rvQuality;
        this.btnDownload = btnDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by hand below, so
        // bind receives the layout root rather than the parent. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_video_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static DialogVideoInfoBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so a break leaves the failing id in place for the
        // message below.
        int id;
        missingId: {
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.btnRename;
            Button btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rvQuality;
            RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
            if (rvQuality == null) {
                break missingId;
            }
            id = R.id.btnDownload;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new DialogVideoInfoBinding((LinearLayout) rootView, tvFileName, btnRename, ivClose, rvQuality, btnDownload);
        }
        // For example, if rvQuality is absent, the block exits with id equal to R.id.rvQuality and
        // its full resource name goes into the exception text; views found earlier are dropped.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
