/*
 * Base data binding for a tab preview layout with no bound values.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPreviewBaseBinding extends ViewDataBinding {

    public TabPreviewBaseBinding(View _root) {
        super(null, _root, 0);
    }
}
