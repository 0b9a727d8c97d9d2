/*
 * View model built with data sources and schedulers, of which it keeps imageLoader and scheduler
 * as fields. Construction starts one load of the remote allowed domains: the fetch runs on
 * networkScheduler and results arrive on mainScheduler. ListenerConsumer runs at subscribe time,
 * each list goes to DomainListConsumer and errors go to ErrorLoggingConsumer.ERROR_LOGGER.
 * onCleared clears compositeDisposable.
 */
package webui

import androidx.lifecycle.MutableLiveData
import app.bitmap.ImageLoader
import app.data3.DomainAllowDataSource
import app.data3.DomainAllowSource
import app.data3.FeedbackModel
import app.data3.SupportedPagesSource
import app.notify.Notifier
import app.store.HistoryStore
import app.web.SearchEngineProvider
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import io.reactivex.Scheduler
import disposables.SubscriptionSet

/**
 * The browser screen's view model: the allowed domains shown as top pages, the block list, and
 * the tab screenshot cache.
 */
class MainViewModel(
    domainAllowDataSource: DomainAllowDataSource,
    supportedPagesSource: SupportedPagesSource,
    domainAllowSource: DomainAllowSource,
    historyRepository: HistoryStore,
    notifier: Notifier,
    searchEngineProvider: SearchEngineProvider,
    @JvmField val imageLoader: ImageLoader,
    databaseScheduler: Scheduler,
    networkScheduler: Scheduler,
    mainScheduler: Scheduler,
    @JvmField val scheduler: Scheduler,
    feedbackModel: FeedbackModel
) : DomainBlockController() {
    @JvmField
    val compositeDisposable = SubscriptionSet()

    @JvmField
    val mutableDomains = MutableLiveData<List<DomainAllow>>()

    init {
        domainAllowDataSource.getRemoteDomains()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe(ListenerConsumer(this, 0))
            .subscribe(DomainListConsumer(this), ErrorLoggingConsumer.ERROR_LOGGER)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
