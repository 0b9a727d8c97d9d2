package app.home;

import java.util.concurrent.Callable;

import app.browser.client.UrlInitializer;

public final class DefaultItemCallable implements Callable {

    public final String name;

    public final TabsManager owner;

    public DefaultItemCallable(String name, TabsManager owner) {
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // A null name falls back to the manager's home-page initializer; any other name becomes a
        // UrlInitializer.
        return name != null ? new UrlInitializer(name) : owner.homePageInitializer;
    }
}
