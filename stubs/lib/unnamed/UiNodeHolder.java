package unnamed;

/** Stand-in name for ComposeUiNode.Companion as a layout node's emission names it. */
public final class UiNodeHolder {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
