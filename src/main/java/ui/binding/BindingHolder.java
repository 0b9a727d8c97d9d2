package ui.binding;

import android.view.View;

/**
 * The settings screen's binding as its listeners read it: the switch of its third row.
 */
public class BindingHolder {
    public final View third;

    public BindingHolder(View third) {
        this.third = third;
    }
}
