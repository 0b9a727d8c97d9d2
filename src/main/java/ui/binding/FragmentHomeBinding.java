/*
 * Collects ten child views of fragment_home with plain findViewById when the binding is built,
 * plus the LinearLayout root. No presence check is made, so a field is null when its id is not
 * found in the tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for fragment_home: the search bars, the web view and the empty and loading states.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View clTop;
    public final View clSearch;
    public final AutoCompleteTextView etSearch;
    public final TextView inputText;
    public final WebView webView;
    public final View homeContent;
    public final View emptyView;
    public final View emptyHint;
    public final View loadingView;
    public final ProgressBar progressBar;

    /**
     * The constructor is private, so inflate is the only way to create an instance; each lookup
     * searches the root's subtree.
     */
    private FragmentHomeBinding(LinearLayout root) {
        rootView = root;
        clTop = root.findViewById(R.id.clTop);
        clSearch = root.findViewById(R.id.clSearch);
        etSearch = root.findViewById(R.id.et_search);
        inputText = root.findViewById(R.id.inputText);
        webView = root.findViewById(R.id.webView);
        homeContent = root.findViewById(R.id.homeContent);
        emptyView = root.findViewById(R.id.emptyView);
        emptyHint = root.findViewById(R.id.emptyHint);
        loadingView = root.findViewById(R.id.loadingView);
        progressBar = root.findViewById(R.id.progressBar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The inflated root must be a LinearLayout. parent supplies layout params only, and the
        // root is never attached to it here.
        return new FragmentHomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_home, parent, false));
    }
}
