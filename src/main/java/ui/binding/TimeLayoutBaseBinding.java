/*
 * Base data binding for a time layout. It holds the title TextView and the text string that
 * subclasses bind into it.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeLayoutBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public String text;
    public TimeLayoutBaseBinding(View _root, TextView titleView) {
        super(null, _root, 0);
        this.titleView = titleView;
    }

}
