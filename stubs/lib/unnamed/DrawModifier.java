package unnamed;

/** Stand-in name for androidx.compose.ui.draw.DrawModifier as the copied drawWithContent modifier implements it; compile-only: ContentDrawer, which nothing builds. */
public interface DrawModifier {
    void draw(DrawScope scope);
}
