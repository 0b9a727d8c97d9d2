/*
 * Binds the four views of a fragment_tutorial page: position and title texts, an image and a
 * content text. bind resolves each view through req, which throws on the first missing id, so a
 * successful bind has all four views non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for fragment_tutorial: one guide page's number, title, picture and text.
 */
public final class FragmentTutorialBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView txtPosition;
    public final TextView txtTitle;
    public final ImageView imgTutorial;
    public final TextView txtContent;

    /**
     * The constructor is private, so instances come only from bind, which has already verified
     * each view.
     */
    private FragmentTutorialBinding(LinearLayout rootView, TextView txtPosition, TextView txtTitle, ImageView imgTutorial, TextView txtContent) {
        this.rootView = rootView;
        this.txtPosition = txtPosition;
        this.txtTitle = txtTitle;
        this.imgTutorial = imgTutorial;
        this.txtContent = txtContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater) {
        // Always inflates without a parent and never attaches the root, leaving its placement to
        // the caller.
        return bind(inflater.inflate(R.layout.fragment_tutorial, null, false));
    }

    public static FragmentTutorialBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the first missing id in the order position,
        // title, image, content is the one reported. The root must be a LinearLayout.
        return new FragmentTutorialBinding((LinearLayout) rootView, req(rootView, R.id.txtPosition), req(rootView, R.id.txtTitle), req(rootView, R.id.imgTutorial), req(rootView, R.id.txtContent));
    }

    // Throws for the first required view the layout lacks, naming its id.
    private static <T extends View> T req(View rootView, int id) {
        // T is inferred from the parameter being filled, so a view of another class fails with
        // ClassCastException at the call in bind.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
