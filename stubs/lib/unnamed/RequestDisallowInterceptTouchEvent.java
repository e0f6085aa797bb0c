package unnamed;

/** Stand-in name for androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent. */
public class RequestDisallowInterceptTouchEvent {
}
