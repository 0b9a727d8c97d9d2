package app.home

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import history.HistoryRepository
import app.core.SingleLiveEvent
import suggestion.Suggestion
import app.data3.DomainAllowDataSource
import app.data3.DomainAllowSource
import app.data3.FeedbackModel
import app.data3.FeedbackRepository
import scheduler.BaseSchedulers
import search.SearchEngineProvider
import util.Extensions

class HomeViewModel(
    val topPagesRepository: DomainAllowDataSource,
    val configRepository: FeedbackRepository,
    val videoRepository: DomainAllowSource,
    val historyRepository: HistoryRepository,
    val baseSchedulers: BaseSchedulers,
    val searchEngineProvider: SearchEngineProvider,
    val databaseScheduler: vd.p_2,
    networkScheduler: vd.p_2,
    val mainScheduler: vd.p_2,
    feedbackRepository: FeedbackModel
) : BaseViewModel() {

    val _isSearching = MutableLiveData<Boolean>().apply { l(false) }
    val _urlText = MutableLiveData<String>().apply { l("") }
    val urlText: MutableLiveData<String> = _urlText
    val _isProcessing = MutableLiveData<Boolean>().apply { l(false) }
    val isProcessing: MutableLiveData<Boolean> = _isProcessing
    val _isVisible = MutableLiveData<Boolean>().apply { l(false) }
    val _progressVisible = MutableLiveData<Boolean>().apply { l(false) }
    val progressVisible: MutableLiveData<Boolean> = _progressVisible

    init {
        MutableLiveData<Boolean>().l(false)
        MutableLiveData<Boolean>().l(false)
    }

    val _isFeedbackShown = MutableLiveData<Boolean>().apply { l(false) }
    val isFeedbackShown: MutableLiveData<Boolean> = _isFeedbackShown
    val _currentUrl = MutableLiveData<String>().apply { l("") }
    val currentUrl: MutableLiveData<String> = _currentUrl
    val topPagesState = MutableLiveData<List<Suggestion>>().apply { l(emptyList()) }
    val _topPagesList = MutableLiveData<List<Suggestion>>().apply { l(emptyList()) }
    val _selectedTab = MutableLiveData<Int>().apply { l(0) }
    val selectedTab: MutableLiveData<Int> = _selectedTab
    val _titleText = MutableLiveData<String>().apply { l("") }
    val _isEmptyState = MutableLiveData<Boolean>().apply { l(false) }
    val isEmptyState: MutableLiveData<Boolean> = _isEmptyState
    val progressEvent = SingleLiveEvent<Boolean>()

    init {
        SingleLiveEvent<Boolean>()
    }

    lateinit var compositeDisposable: xd.a_2

    lateinit var publishSubject: se.a_2<String>

    /**
     * The same flag goes to both the state value and the one-shot event.
     */
    fun setProgressVisible(visible: Boolean) {
        _progressVisible.l(visible)
        progressEvent.l(visible)
    }

    fun loadHistory(query: String) {
        val single = historyRepository.getHistory(query).k(databaseScheduler).h(mainScheduler)
        // The history list is handed to ItemListConsumer.
        val observer = ce.e_2(ItemListConsumer(this), ae.a_2.d)
        single.a(observer)
        // The observer is registered with this view model through Extensions.addTo.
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
            // Empty input is ignored, and no flag or URL state changes.
            if (input.length > 0) {
                homeViewModel._isProcessing.l(true)
                homeViewModel.setProgressVisible(false)
                if (!input.startsWith("http://", false) && !input.startsWith("https://", false)) {
                    if (pattern.matcher(input).matches()) {
                        homeViewModel._currentUrl.l("http://" + input)
                        homeViewModel._urlText.l("http://" + input)
                    } else {
                        // Other text is appended unencoded to the engine's query prefix, so spaces
                        // and symbols go in as typed.
                        val searchUrl = homeViewModel.searchEngineProvider.provideSearchEngine().queryUrl + input
                        homeViewModel._currentUrl.l(searchUrl)
                        homeViewModel._urlText.l(searchUrl)
                    }
                } else {
                    // Input that already has a scheme updates only currentUrl, and urlText keeps
                    // its earlier value.
                    homeViewModel._currentUrl.l(input)
                }
            }
        }
    }
}
