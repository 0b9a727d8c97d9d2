package webui

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow

/**
 * The browser view model's block list (MainViewModel is the one implementation).
 */
abstract class DomainBlockController : BaseViewModel() {
    @JvmField
    val domainBlockList = BlockList()

    class BlockList : MutableLiveData<List<DomainAllow>>() {
        // The incoming list replaces the current one.
        fun update(list: List<DomainAllow>) {
            value = list
        }
    }
}
