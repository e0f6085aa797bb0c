package unnamed;

/** Stand-in name for androidx.compose.ui.input.pointer.PointerIcon; compile-only: StylusPointerIcon, which nothing builds. */
public final class PointerIconRef {
}
