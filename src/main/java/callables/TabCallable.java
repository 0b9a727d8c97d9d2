package callables;

import android.os.Bundle;

import java.util.concurrent.Callable;

import app.home.TabsManager;

/**
 * Gives the tabs the previous activity instance saved, or null (nothing to restore).
 */
public final class TabCallable implements Callable<Bundle> {
    public final TabsManager tab;
    public final int kind;

    public TabCallable(TabsManager tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Bundle call() {
        return tab.savedState;
    }
}
