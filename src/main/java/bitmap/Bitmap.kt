/*
 * Pads a bitmap with a transparent border by drawing it centered onto a new, larger ARGB_8888
 * bitmap; the source is left as it is.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import app.core.toPx

private val paint = Paint().apply {
    val cm = ColorMatrix().apply { setSaturation(0.5f) }
    colorFilter = ColorMatrixColorFilter(cm)
}

fun Bitmap.addPadding(): Bitmap {
    val padding = 4f.toPx
    val bgdBitmap = Bitmap.createBitmap(
        this.width + padding,
        this.height + padding, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bgdBitmap)
    canvas.drawARGB(0, 0, 0, 0)
    // The offset is half the padding, so a padding of 8 px turns 100×50 into 108×58 with the
    // source at (4, 4); with an odd padding, the spare pixel goes to the right and bottom.
    canvas.drawBitmap(this, (padding / 2).toFloat(), (padding / 2).toFloat(), Paint(Paint.FILTER_BITMAP_FLAG))
    return bgdBitmap
}
