package unnamed;

/** Stand-in name for a parcelled map of saved value lists; compile-only: ParcelCreator's default kind. */
public final class SavedListMap {
    public SavedListMap(FrozenMap map) {
    }
}
