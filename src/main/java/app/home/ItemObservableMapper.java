package app.home;

import android.app.Activity;

import java.util.Objects;

import app.browser.client.HomePageInitializer;
import app.core.Option;
import callables.TabCallable;
import functions.TabFunction;
import mappers.TabMapper;
import options.OptionValues;
import rx.Single;
import rx.functions.Function;
import rx.maybe.MaybeFromCallable;
import rx.maybe.MaybeWrapper;
import rx.single.SingleFlatMap;
import rx.single.SingleFromCallable;
import rx.single.SingleJust;
import rx.single.SingleMap;
import rx.single.SingleWithFallback;
import rx.single.SingleWithMaybe;

public final class ItemObservableMapper implements Function {
    public final boolean flag;

    public final Tab owner;

    public final Activity activity;

    public ItemObservableMapper(Tab owner, Activity activity) {
        this.flag = false;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object value) {
        boolean newTab = flag;
        Tab tab = owner;
        Activity activity = this.activity;
        // The incoming value must be an Option, and its value is cast to String.
        Option option = (Option) value;

        Single result;
        if (newTab) {
            String url = (String) OptionValues.get(option);
            DefaultItemCallable callable = new DefaultItemCallable(url, tab);
            result = new SingleFromCallable<>(callable);
        } else {
            String url = (String) OptionValues.get(option);
            TabCallable tabCallable = new TabCallable(tab, 1);
            MaybeFromCallable restored = new MaybeFromCallable<>(tabCallable);
            MaybeWrapper wrapped = new MaybeWrapper<>(restored);
            TabFunction tabFunction = new TabFunction(tab, 1);
            SingleFlatMap flatMapped = new SingleFlatMap<>(wrapped, tabFunction);
            TabMapper tabMapper = new TabMapper(tab, 6);
            SingleMap mapped = new SingleMap<>(flatMapped, tabMapper);
            com.airbnb.lottie.StartUrlCallable urlCallable = new com.airbnb.lottie.StartUrlCallable(url, activity, tab);
            MaybeFromCallable fromUrl = new MaybeFromCallable<>(urlCallable);
            SingleWithMaybe combined = new SingleWithMaybe<>(mapped, fromUrl);
            HomePageInitializer homePageInitializer = tab.homePageInitializer;
            // This check runs inside apply itself, while the chain is being built. A tab with no
            // home-page initializer throws NullPointerException here, before any part of the chain
            // runs.
            Objects.requireNonNull(homePageInitializer, "defaultItem is null");
            SingleJust fallback = new SingleJust<>(homePageInitializer);
            // The null-checked home-page initializer is wrapped as the fallback around the
            // combined chain.
            result = new SingleWithFallback<>(combined, fallback);
        }
        return result;
    }
}
