package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MediaViewModel : ViewModel() {
    // true: the tabs list folders; false or unset: media by date
    @JvmField
    val showFolders = MutableLiveData<Boolean>()
}
