/*
 * Inflates activity_document and resolves six of its views into public fields once, in the
 * constructor. Callers get the binding from inflate and must attach getRoot themselves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding of activity_document, the document list screen.
 */
public final class ActivityDocumentBinding implements ViewBinding {
    private final View rootView;
    public final View filterButton;
    public final TextView filesCountText;
    public final TextView totalSizeText;
    public final View emptyView;
    public final RecyclerView listView;
    public final View progressView;

    private ActivityDocumentBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in the layout, and these results are
        // stored without any check.
        this.filterButton = rootView.findViewById(R.id.filterButton);
        this.filesCountText = rootView.findViewById(R.id.filesCountText);
        this.totalSizeText = rootView.findViewById(R.id.totalSizeText);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.listView = rootView.findViewById(R.id.listView);
        this.progressView = rootView.findViewById(R.id.progressView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDocumentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params until it is attached
        // elsewhere.
        return new ActivityDocumentBinding(inflater.inflate(R.layout.activity_document, null, false));
    }
}
