package unnamed;

/** Stand-in name for the scope a copied library task queue is built with (the queue keeps neither argument); compile-only: TaskQueue. */
public final class Callback2 {
}
