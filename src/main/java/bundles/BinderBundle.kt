package bundles

import android.os.Bundle
import android.os.IBinder

/**
 * Delegates to Bundle's own putBinder member, which Kotlin picks over this extension inside the
 * body.
 */
fun Bundle.putBinder(key: String, binder: IBinder?) = putBinder(key, binder)
