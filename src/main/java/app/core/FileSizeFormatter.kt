package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Size and unit helpers shared by the screens.
 */
object FileSizeFormatter {
    @JvmField
    val decimalFormat = DecimalFormat("#,##0.#")

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** "1.5 MB" for 1572864; null when the size is unknown (0 or less). */
    @JvmStatic
    fun format(size: Long): String? {
        if (size <= 0) return null
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val group = minOf((log10(size.toDouble()) / log10(1024.0)).toInt(), units.size - 1)
        return decimalFormat.format(size / 1024.0.pow(group)) + " " + units[group]
    }

    @JvmStatic
    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()

    /** Starts the app with this package, or its store page when it is not installed. */
    @JvmStatic
    fun openPackage(context: Context, packageName: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }
}
