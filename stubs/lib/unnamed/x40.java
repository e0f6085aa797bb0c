package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in name for kotlin.collections.EmptySet: f is Kotlin's own empty set. */
public final class x40 {
    public static final Set f = SetsKt.emptySet();
}
