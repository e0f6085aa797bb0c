package unnamed;

/** Stand-in name for androidx.savedstate.SavedStateRegistryOwner; compile-only: Lock. */
public interface SavedStateOwner {
}
