package unnamed;

/** Stand-in name for the onTouchEvent lambda a pointerInteropFilter gets (see TouchHandler). */
public abstract class TouchSession implements TouchHandler {
}
