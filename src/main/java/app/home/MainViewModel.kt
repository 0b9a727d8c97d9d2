/*
 * Declares a view model that takes two data sources, a domain allow source and a scheduler holder
 * as public properties, and on construction sets starting values on new live data holders.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.core.SingleLiveEvent
import app.data3.DomainAllowDataSource
import app.data3.DomainAllowSource
import app.data3.SupportedPagesSource
import base.BaseViewModel
import schedulers.BaseSchedulers

class MainViewModel(
    val topPagesRepository : DomainAllowDataSource,
    val configRepository : SupportedPagesSource,
    val domainAllowSource : DomainAllowSource,
    val baseSchedulers : BaseSchedulers
) : BaseViewModel() {

    /**
     * MutableLiveData.setValue must run on the main thread, so this view model has to be built
     * there or the init block throws.
     */
    init {
        // Live data holders are created with their initial values but not kept
        MutableLiveData<String>().value = ""

        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false

        MutableLiveData<String>().value = ""
        MutableLiveData<Boolean>().value = false
        // An empty list is stored through the Any type parameter.
        MutableLiveData<Any>().value = emptyList<Any>()
        MutableLiveData<Int>().value = 0

        // Both event holders are created with no value set.
        SingleLiveEvent<Int>()
        SingleLiveEvent<Any>()
    }

}
