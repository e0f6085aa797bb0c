/*
 * Wraps Compose's three snapshot mutation policies so callers reach each through its real field.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in name for androidx.compose.runtime.SnapshotMutationPolicy: wraps the real policy. */
public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(SnapshotStateKt.structuralEqualityPolicy());
    public static final EqualityPolicy REFERENTIAL = new EqualityPolicy(SnapshotStateKt.referentialEqualityPolicy());
    public static final EqualityPolicy NEVER_EQUAL = new EqualityPolicy(SnapshotStateKt.neverEqualPolicy());

    public final SnapshotMutationPolicy<Object> real;

    @SuppressWarnings("unchecked")
    EqualityPolicy(SnapshotMutationPolicy<?> real) {
        this.real = (SnapshotMutationPolicy<Object>) real;
    }
}
