package unnamed;

/** Stand-in name for kotlin.coroutines.Continuation as the tree's copies cast it; compile-only. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
