package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Stand-in name for kotlinx.coroutines.GlobalScope: a is the scope a build runs in, outliving the screens. */
public final class ql {
    public static final CoroutineScope a = GlobalScope.INSTANCE;
}
