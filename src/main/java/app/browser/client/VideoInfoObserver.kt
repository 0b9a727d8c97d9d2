/*
 * Observes Int events. onNext logs the held message and, unless the loader URL contains
 * facebook.com, requires loader.videos to be non-null. Errors and completion are ignored.
 */
package app.browser.client

import android.util.Log
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo
import java.util.ArrayList
import java.util.Objects

class VideoInfoObserver(
    private val message: String,
    private val loader: VideoInfoLoader,
    private val info: VideoInfo,
) : io.reactivex.observers.DisposableObserver<Int>() {
    override fun onNext(value: Int) {
        Log.e("ttt", "onNext: $message")
        if (!loader.url.contains("facebook.com")) {
            ArrayList<VideoInfo>().add(info)
            // Throws NullPointerException inside onNext when loader.videos is null.
            Objects.requireNonNull(loader.videos)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
