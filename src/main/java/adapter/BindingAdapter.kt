package adapter

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorvetor.screenmirroring.miracast.sharescreen.R

fun setImageIcon(imageView: ImageView, urlWebsite: String) {
    // urlWebsite goes into the query encoded, asking for a 128-pixel favicon.
    val url =
        "https://t0.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=${Uri.encode(urlWebsite)}&size=128"
    Glide.with(imageView.context)
        .load(Uri.parse(url))
        .placeholder(R.drawable.place_holder)
        .into(imageView)
}
