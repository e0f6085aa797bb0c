package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in name for kotlin.collections.EmptyMap: a read-only empty map. */
public final class ImmutableEmptyMap extends AbstractMap {
    public static final ImmutableEmptyMap INSTANCE = new ImmutableEmptyMap();

    private ImmutableEmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
