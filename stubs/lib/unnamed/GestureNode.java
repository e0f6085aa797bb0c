package unnamed;

/** Stand-in name for a pointer-input node whose delegate's coroutine scope runs its gestures; compile-only: ReferenceCallback, which nothing builds. */
public final class GestureNode {
    public ModifierNodeBase delegate;
}
