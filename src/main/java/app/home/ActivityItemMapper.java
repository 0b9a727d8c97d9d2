/*
 * Rx function that turns each emitted WebRequestHandler into a tab through TabsManager.createTab,
 * using the captured activity, a false flag and the manager's tabSettings.
 */
package app.home;

import android.app.Activity;

import app.browser.client.WebRequestHandler;
import rx.functions.Function;

public final class ActivityItemMapper implements Function {
    public final TabsManager owner;

    public final Activity activity;

    public final boolean flag;

    public ActivityItemMapper(TabsManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
        this.flag = false;
    }

    @Override
    public final Object apply(Object value) {
        WebRequestHandler handler = (WebRequestHandler) value;
        // tabSettings is read on every call, not at construction.
        return owner.createTab(activity, handler, flag, owner.tabSettings);
    }
}
