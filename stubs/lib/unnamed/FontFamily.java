package unnamed;

/** Stand-in name for androidx.compose.ui.text.font.FontFamily as a copied font cache key keeps it; compile-only: FontKey, which nothing builds. */
public class FontFamily {
}
