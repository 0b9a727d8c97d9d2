package n;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import o7.LayoutToolbarBinding;

/**
 * Binding of fragment_help; HelpFragment looks the views up and builds it.
 */
public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvVersion;
    public final int kind;

    public FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbarLayout,
                              @NonNull TextView tvFeedback, @NonNull TextView tvPrivacy,
                              @NonNull TextView tvVersion, int kind) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tvFeedback = tvFeedback;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
        this.kind = kind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
