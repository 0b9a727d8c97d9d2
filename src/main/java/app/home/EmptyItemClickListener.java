/*
 * Shared no-op item click listener: the one static instance can be attached wherever list item
 * taps should do nothing.
 */
package app.home;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {

    public static final EmptyItemClickListener instance = new EmptyItemClickListener();

    // Clicks are ignored.
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
    }
}
