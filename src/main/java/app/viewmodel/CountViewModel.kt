/*
 * Holds an Int counter in LiveData, posted as zero at creation.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountViewModel : ViewModel() {
    @JvmField
    val count = MutableLiveData<Int>()
    init {
        count.postValue(0)
    }
}
