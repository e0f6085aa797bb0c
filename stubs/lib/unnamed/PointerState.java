package unnamed;

/** Stand-in name for PointerInteropFilter's pointerInputFilter: the controller it serves and the dispatch state. */
public final class PointerState {
    public GestureController controller;
    public DispatchToViewState state;
}
