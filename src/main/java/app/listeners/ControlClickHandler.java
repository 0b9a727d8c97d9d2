package app.listeners;

import android.view.View;

/** The player control view's click handler: handleClick passes a click on to it. */
public interface ControlClickHandler extends View.OnClickListener {
    static void handleClick(ControlClickHandler handler, View view) {
        handler.onClick(view);
    }
}
