package unnamed;

import java.util.List;

/** Stand-in name for kotlin.collections' builders.MapBuilder (buildMap); compile-only: ParcelCreator's default kind, which nothing builds. */
public final class MapBuilder {
    public MapBuilder(int capacity) {
    }

    public void put(String key, List value) {
    }
}
