package functions;

import android.os.Bundle;

import io.reactivex.functions.Function;

import app.home.TabsManager;

/**
 * Splits saved tabs into one web view state per tab, in tab order.
 */
public final class TabFunction implements Function<Bundle, Iterable<Bundle>> {
    public final TabsManager tab;
    public final int kind;

    public TabFunction(TabsManager tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Iterable<Bundle> apply(Bundle savedState) {
        return savedState.getParcelableArrayList(TabsManager.TABS);
    }
}
