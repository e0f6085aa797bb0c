package unnamed;

/** Stand-in name for kotlin.coroutines.Continuation as a collector's emit takes it; compile-only: RippleInteractionCollector. */
public interface Resumable {
}
