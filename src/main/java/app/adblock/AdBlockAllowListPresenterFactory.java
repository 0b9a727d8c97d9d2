/*
 * Each get asks the model, scheduler and logger providers for one value apiece and builds a new
 * presenter from them. Nothing is cached here, so presenters share a dependency only when that
 * dependency's provider returns the same instance.
 */
package app.adblock;

import adblock.AdBlockAllowListPresenter;
import allowlist.AdBlockAllowListModel;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import logging.AppLogger;

/**
 * Builds the ad-block allow-list presenter; kind 0 is the only product.
 */
public final class AdBlockAllowListPresenterFactory implements Provider<AdBlockAllowListPresenter> {
    public final Provider<AdBlockAllowListModel> modelProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<AppLogger> loggerProvider;
    public final int kind;

    public AdBlockAllowListPresenterFactory(Provider<AdBlockAllowListModel> modelProvider, Provider<Scheduler> schedulerProvider, Provider<AppLogger> loggerProvider, int kind) {
        this.modelProvider = modelProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
        this.kind = kind;
    }

    @Override
    public final AdBlockAllowListPresenter get() {
        // The three providers are called in argument order, once each per call.
        return new AdBlockAllowListPresenter(modelProvider.get(), schedulerProvider.get(), loggerProvider.get());
    }
}
