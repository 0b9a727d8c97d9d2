/*
 * Base data binding for a date item whose only bound value is its text.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDateBaseBinding extends ViewDataBinding {

    public String text;

    public ItemDateBaseBinding(View _root) {
        super(null, _root, 0);
    }

}
