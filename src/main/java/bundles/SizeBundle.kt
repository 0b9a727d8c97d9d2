/*
 * Extensions that store a Size or SizeF by delegating to Bundle's own member methods.
 */
package bundles

import android.os.Bundle
import android.util.Size
import android.util.SizeF

fun Bundle.putSize(key: String, size: Size?) {
    putSize(key, size)
}

fun Bundle.putSizeF(key: String, size: SizeF?) {
    putSizeF(key, size)
}
