/*
 * Delivers each value to at most one observer, and only once. Every setValue arms a shared pending
 * flag. Each wrapped observer atomically clears the flag before forwarding. Later deliveries of
 * the same value, such as on re-observe or lifecycle restart, find the flag cleared and are
 * dropped.
 */
package app.core

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// A MutableLiveData variant that only notifies the first subscriber of changes after calling setValue()
class SingleLiveEvent<T>: MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        // The caller's observer is wrapped, so every dispatch passes through the pending check.
        super.observe(owner, SingleEventObserver(this, observer))
    }

    class SingleEventObserver<T>(
        private val singleLiveEvent: SingleLiveEvent<T>,
        private val observer: Observer<in T>? = null
    ): Observer<T> {

        @MainThread
        override fun onChanged(t: T) {
            // Only the first observer to see the change flips true to false and forwards it; the
            // rest see false.
            if (singleLiveEvent.pending.compareAndSet(true, false)) {
                observer?.run { onChanged(t) }
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        // The flag is armed before super.setValue, because that call dispatches to active
        // observers synchronously.
        pending.set(true)
        super.setValue(value)
    }
}
