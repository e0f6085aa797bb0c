package unnamed;

/** Stand-in name for kotlin.jvm.internal.markers.KMutableList, the marker of Kotlin's mutable lists. */
public interface Named extends kotlin.jvm.internal.markers.KMutableList {
}
