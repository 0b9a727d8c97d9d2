package lifecycle;

import androidx.savedstate.SavedStateRegistryOwner;

/** An owner of saved state, as views keep it in their tags. */
public interface SavedStateOwner extends SavedStateRegistryOwner {
}
