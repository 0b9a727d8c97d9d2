/*
 * Holds the home screen's state as LiveData fields, each seeded with a non-null starting value.
 * processInput turns typed text into an address and writes it to both currentUrl and urlText.
 * loadHistory runs a history lookup off the main thread and hands the result to ItemListConsumer
 * on mainScheduler. setProgressVisible keeps the progress state and its one-shot event in step.
 */
package app.home

import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import history.HistoryRepository
import app.core.SingleLiveEvent
import suggestion.Suggestion
import app.data3.DomainAllowDataSource
import app.data3.DomainAllowSource
import app.data3.FeedbackModel
import app.data3.SupportedPagesSource
import schedulers.BaseSchedulers
import app.web.SearchEngineProvider
import util.Extensions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.subjects.PublishSubject

class HomeViewModel(
    val topPagesRepository: DomainAllowDataSource,
    val configRepository: SupportedPagesSource,
    val domainAllowSource: DomainAllowSource,
    val historyRepository: HistoryRepository,
    val baseSchedulers: BaseSchedulers,
    val searchEngineProvider: SearchEngineProvider,
    val databaseScheduler: io.reactivex.Scheduler,
    networkScheduler: io.reactivex.Scheduler,
    val mainScheduler: io.reactivex.Scheduler,
    feedbackModel: FeedbackModel
) : BaseViewModel() {

    /**
     * Each underscored field and its public twin, such as _urlText and urlText, is the same
     * object, so a write through either name reaches every observer.
     */
    val _isSearching = MutableLiveData<Boolean>().apply { value = false }
    val _urlText = MutableLiveData<String>().apply { value = "" }
    val urlText: MutableLiveData<String> = _urlText
    val _isProcessing = MutableLiveData<Boolean>().apply { value = false }
    val isProcessing: MutableLiveData<Boolean> = _isProcessing
    val _isVisible = MutableLiveData<Boolean>().apply { value = false }
    val _progressVisible = MutableLiveData<Boolean>().apply { value = false }
    val progressVisible: MutableLiveData<Boolean> = _progressVisible

    init {
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false
    }

    val _isFeedbackShown = MutableLiveData<Boolean>().apply { value = false }
    val isFeedbackShown: MutableLiveData<Boolean> = _isFeedbackShown
    val _currentUrl = MutableLiveData<String>().apply { value = "" }
    val currentUrl: MutableLiveData<String> = _currentUrl
    val topPagesState = MutableLiveData<List<Suggestion>>().apply { value = emptyList() }
    val _topPagesList = MutableLiveData<List<Suggestion>>().apply { value = emptyList() }
    val _selectedTab = MutableLiveData<Int>().apply { value = 0 }
    val selectedTab: MutableLiveData<Int> = _selectedTab
    val _titleText = MutableLiveData<String>().apply { value = "" }
    val _isEmptyState = MutableLiveData<Boolean>().apply { value = false }
    val isEmptyState: MutableLiveData<Boolean> = _isEmptyState
    /**
     * A one-shot signal that mirrors _progressVisible; setProgressVisible writes both.
     */
    val progressEvent = SingleLiveEvent<Boolean>()

    init {
        SingleLiveEvent<Boolean>()
    }

    val compositeDisposable = CompositeDisposable()

    val publishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Writes the lasting state first, then fires the event. Observers that only want each change
     * once can watch progressEvent, while late subscribers read progressVisible.
     */
    fun setProgressVisible(visible: Boolean) {
        _progressVisible.value = visible
        progressEvent.setValue(visible)
    }

    /**
     * The repository query is subscribed on databaseScheduler, and results are observed on
     * mainScheduler, so the consumer may touch LiveData. Errors go to RxJava's
     * Functions.ON_ERROR_MISSING, which reports them through RxJavaPlugins.onError.
     */
    fun loadHistory(query: String) {
        val single = historyRepository.getHistory(query).subscribeOn(databaseScheduler).observeOn(mainScheduler)
        val observer = ConsumerSingleObserver(ItemListConsumer(this), Functions.ON_ERROR_MISSING)
        single.subscribe(observer)
        // The observer is passed to Extensions.addTo together with this view model.
        Extensions.addTo(observer, this)
    }

    fun emitQuery() {
        publishSubject
    }

    companion object {
        // Opens web addresses directly; anything else becomes a search with the current engine.
        @JvmStatic
        fun processInput(homeViewModel: HomeViewModel, input: String) {
            val pattern = Patterns.WEB_URL
            // On empty input nothing changes, and _isProcessing keeps its old value.
            // Whitespace-only text such as "  " passes this check and becomes a search for
            // "%20%20".
            if (input.length > 0) {
                // Every non-empty input marks processing as started and hides progress before the
                // address is chosen.
                homeViewModel._isProcessing.value = true
                homeViewModel.setProgressVisible(false)
                if (!input.startsWith("http://", false) && !input.startsWith("https://", false)) {
                    if (pattern.matcher(input).matches()) {
                        homeViewModel._currentUrl.value = "http://" + input
                        homeViewModel._urlText.value = "http://" + input
                    } else {
                        // Other text is encoded and appended to the engine's query prefix.
                        val searchUrl = homeViewModel.searchEngineProvider.provideSearchEngine().queryUrl + Uri.encode(input)
                        homeViewModel._currentUrl.value = searchUrl
                        homeViewModel._urlText.value = searchUrl
                    }
                } else {
                    // Input that already has a scheme is loaded and shown as typed.
                    homeViewModel._currentUrl.value = input
                    homeViewModel._urlText.value = input
                }
            }
        }
    }
}
