package app.home;

import android.app.Activity;

import java.util.Objects;

import app.browser.client.HomePageInitializer;
import app.core.Option;
import callables.TabCallable;
import functions.TabFunction;
import mappers.TabMapper;
import options.OptionValues;
import io.reactivex.Observable;
import rx.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;
import io.reactivex.internal.operators.observable.ObservableConcatWithMaybe;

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

        Observable result;
        if (newTab) {
            String url = (String) OptionValues.get(option);
            DefaultItemCallable callable = new DefaultItemCallable(url, tab);
            result = new ObservableFromCallable<>(callable);
        } else {
            String url = (String) OptionValues.get(option);
            TabCallable tabCallable = new TabCallable(tab, 1);
            MaybeFromCallable restored = new MaybeFromCallable<>(tabCallable);
            MaybeToObservable wrapped = new MaybeToObservable<>(restored);
            TabFunction tabFunction = new TabFunction(tab, 1);
            ObservableFlattenIterable flatMapped = new ObservableFlattenIterable<>(wrapped, tabFunction);
            TabMapper tabMapper = new TabMapper(tab, 6);
            ObservableMap mapped = new ObservableMap<>(flatMapped, tabMapper);
            com.airbnb.lottie.StartUrlCallable urlCallable = new com.airbnb.lottie.StartUrlCallable(url, activity, tab);
            MaybeFromCallable fromUrl = new MaybeFromCallable<>(urlCallable);
            ObservableConcatWithMaybe combined = new ObservableConcatWithMaybe<>(mapped, fromUrl);
            HomePageInitializer homePageInitializer = tab.homePageInitializer;
            // This check runs inside apply itself, while the chain is being built. A tab with no
            // home-page initializer throws NullPointerException here, before any part of the chain
            // runs.
            Objects.requireNonNull(homePageInitializer, "defaultItem is null");
            ObservableJust fallback = new ObservableJust<>(homePageInitializer);
            // The null-checked home-page initializer is wrapped as the fallback around the
            // combined chain.
            result = new ObservableSwitchIfEmpty<>(combined, fallback);
        }
        return result;
    }
}
