package unnamed;

/** Stand-in name for the (MotionEvent) -> Boolean onTouchEvent of androidx.compose.ui.input.pointer.PointerInteropFilter. */
public interface TouchHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
