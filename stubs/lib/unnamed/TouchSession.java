package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for the onTouchEvent lambda a pointerInteropFilter gets (see Function1). */
public abstract class TouchSession implements Function1<Object, Object> {
}
