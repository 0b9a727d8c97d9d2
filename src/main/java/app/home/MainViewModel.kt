package app.home

import androidx.lifecycle.c0_2
import app.core.SingleLiveEvent
import app.data3.ConfigRepository
import app.data3.TopPagesRepository
import app.data3.VideoRepository
import base.BaseViewModel
import collections.EmptyDeque
import schedulers.BaseSchedulers

class MainViewModel(
    val topPagesRepository : TopPagesRepository,
    val configRepository : ConfigRepository,
    val videoRepository : VideoRepository,
    val baseSchedulers : BaseSchedulers
) : BaseViewModel() {

    /**
     * The four constructor values are the only state this view model keeps. This block stores
     * nothing.
     */
    init {
        // Live data holders are created with their initial values but not kept
        c0_2<String>().l("")

        c0_2<Boolean>().l(false)
        c0_2<Boolean>().l(false)
        c0_2<Boolean>().l(false)
        c0_2<Boolean>().l(false)
        c0_2<Boolean>().l(false)
        c0_2<Boolean>().l(false)

        c0_2<String>().l("")
        c0_2<Boolean>().l(false)
        c0_2<Any>().l(EmptyDeque.EMPTY)
        c0_2<Int>().l(0)

        // These two SingleLiveEvent objects are not assigned either, so nothing can observe them.
        SingleLiveEvent<Int>()
        SingleLiveEvent<Any>()
    }

}
