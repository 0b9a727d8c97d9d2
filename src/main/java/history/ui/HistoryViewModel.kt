/*
 * Loads history entries from HistoryStore on the database scheduler and publishes them on the main
 * scheduler through mutableHistory. The empty flag is only written from outside this class.
 */
package history.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data2.HistoryEntry
import base.BaseViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Scheduler
import app.store.HistoryStore

class HistoryViewModel(
    val historyRepository: HistoryStore,
    var databaseScheduler: Scheduler,
    networkScheduler: Scheduler,
    var mainScheduler: Scheduler
): BaseViewModel() {

    val mutableHistory = MutableLiveData<List<HistoryEntry>>()
    val history: LiveData<List<HistoryEntry>> = mutableHistory

    val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    var disposable: ConsumerSingleObserver<List<HistoryEntry>>? = null

    fun loadHistory() {
        val single = historyRepository.getHistory()
            .subscribeOn(databaseScheduler)
            .observeOn(mainScheduler)
        // Success sets the LiveData value, which must happen on the main thread; that is why
        // observeOn(mainScheduler) is used. Errors go to RxJava's error consumer, and history
        // keeps its previous value.
        val observer = ConsumerSingleObserver<List<HistoryEntry>>(
            { mutableHistory.value = it },
            Functions.ERROR_CONSUMER
        )
        single.subscribe(observer)
        disposable = observer
    }
}
