package lifecycle

import androidx.lifecycle.t_2

/**
 * Implementers expose a BindingRegistry in addition to whatever t_2 requires.
 */
interface ViewBindingOwner : t_2 {

    val binding: BindingRegistry
}
