package unnamed;

/** Stand-in name for material3's Text (see TextKit). */
public final class TextComposables extends TextKit {
    private TextComposables() {
    }
}
