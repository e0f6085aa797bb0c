package unnamed;

/** Stand-in name for a user-supplied cancel handler (kotlin Function1); compile-only: CancelHandlerHolder. */
public interface CallbackFunction {
}
