package app.menu;

import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;
import app.ui.DownloadFragment;

/**
 * Menu clicks of a toolbar, handed to the owner picked by kind; kind 5 is DownloadFragment's
 * bottom toolbar, which its onOptionsItemSelected handles.
 */
public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public ToolbarMenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return ((DownloadFragment) target).onOptionsItemSelected(item);
    }
}
