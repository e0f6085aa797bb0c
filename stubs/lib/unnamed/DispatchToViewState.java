package unnamed;

/** Stand-in name for androidx.compose.ui.input.pointer.PointerInteropFilter.DispatchToViewState. */
public enum DispatchToViewState {
    Unknown,
    Dispatching,
    NotDispatching
}
