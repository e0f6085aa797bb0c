package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.Shape as a Button's restart block keeps it; compile-only (ContentLambda's button block, which nothing builds). */
public final class ShapeFactory {
}
