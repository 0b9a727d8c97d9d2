/*
 * A provider that assembles a FeedbackViewModel from two other providers.
 */
package app.feedback;

import app.data3.FeedbackModel;
import app.notify.Notifier;
import javax.inject.Provider;

/**
 * Builds a new FeedbackViewModel on each get().
 */
public final class FeedbackViewModelFactory implements Provider {
    public final Provider<FeedbackModel> feedbackProvider;
    public final Provider<Notifier> notifierProvider;

    public FeedbackViewModelFactory(Provider<FeedbackModel> feedbackProvider, Provider<Notifier> notifierProvider) {
        this.feedbackProvider = feedbackProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final FeedbackViewModel get() {
        // Both providers are asked again on every call, so whether the model and notifier are
        // shared depends on those providers, not on this factory.
        return new FeedbackViewModel(feedbackProvider.get(), notifierProvider.get());
    }
}
