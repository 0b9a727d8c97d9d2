package app.home;

import java.util.concurrent.Callable;

import app.browser.client.UrlInitializer;

public final class DefaultItemCallable implements Callable {

    public final String name;

    public final Tab owner;

    public DefaultItemCallable(String name, Tab owner) {
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        String itemname = this.name;
        Tab tab = this.owner;
        // A null name falls back to the tab's home-page initializer; any other name becomes a
        // UrlInitializer.
        return itemname != null ? new UrlInitializer(itemname) : tab.homePageInitializer;
    }
}
