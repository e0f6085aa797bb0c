package unnamed;

/** Stand-in name for the map a MapBuilder builds; compile-only: ParcelCreator's default kind. */
public final class FrozenMap {
    public FrozenMap(MapBuilder builder) {
    }
}
