package unnamed;

/** Stand-in name for kotlin.jvm.internal.markers.KMutableList, the marker of Kotlin's mutable lists. */
public interface KMutableList extends kotlin.jvm.internal.markers.KMutableList {
}
