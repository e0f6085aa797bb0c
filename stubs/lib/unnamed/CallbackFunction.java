package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for a user-supplied cancel handler (kotlin Function1); compile-only: CancelHandlerHolder. */
public interface CallbackFunction {
}
