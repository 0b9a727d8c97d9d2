/*
 * Subscribes once, when the presenter is built, to the model's allow list on the given I/O
 * scheduler. Each value passes through the identity mapper and is then dropped, and any error goes
 * to RxJava's default error consumer.
 */
package adblock

import allowlist.AdBlockAllowListModel
import android.annotation.SuppressLint
import app.bundle.ValueMapper
import io.reactivex.internal.functions.Functions
import logging.AppLogger
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Scheduler

@SuppressLint("CheckResult")
class AdBlockAllowListPresenter(
    private val adBlockAllowListModel: AdBlockAllowListModel,
    ioScheduler: Scheduler,
    private val logger: AppLogger
) : AdBlockContract {

    init {
        HashSet<Any>()

        adBlockAllowListModel.allowList
            .map(ValueMapper.identity)
            .subscribeOn(ioScheduler)
            .subscribe(ConsumerSingleObserver({ }, Functions.ERROR_CONSUMER))
    }
}
