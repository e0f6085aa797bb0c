package unnamed;

/** Stand-in name for kotlin.Function (the marker every Kotlin function type extends); compile-only: Countable, FunctionReferenceBase, Invoker5, ScrollConsumer. */
public interface Function {
}
