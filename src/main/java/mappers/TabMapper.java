package mappers;

import android.os.Bundle;

import io.reactivex.functions.Function;

import app.browser.client.RestoreStateHandler;
import app.browser.client.WebRequestHandler;
import app.home.TabsManager;

/**
 * A saved web view state becomes a tab that restores it.
 */
public final class TabMapper implements Function<Bundle, WebRequestHandler> {
    public final TabsManager tab;
    public final int kind;

    public TabMapper(TabsManager tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final WebRequestHandler apply(Bundle state) {
        return new RestoreStateHandler(state);
    }
}
