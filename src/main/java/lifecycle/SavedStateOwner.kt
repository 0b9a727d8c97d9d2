package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * Implementers expose a SavedStateRegistry in addition to their Lifecycle.
 */
interface SavedStateOwner : LifecycleOwner {

    val savedStateRegistry: SavedStateRegistry
}
