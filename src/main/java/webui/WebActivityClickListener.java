/*
 * Click listener for a WebActivity: kind 0 closes the activity with finish, while any other kind
 * forwards the click as onToolbarAction(2).
 */
package webui;

import android.view.View;

import com.dorvetor.screenmirror.web.ui.WebActivity;

public final class WebActivityClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The listener keeps a reference to the activity for as long as it exists.
     */
    public final WebActivity activity;

    public WebActivityClickListener(WebActivity webActivity, int kind) {
        this.kind = kind;
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;

            default:
                this.activity.onToolbarAction(2);
                return;
        }
    }
}
