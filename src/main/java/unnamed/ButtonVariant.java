package unnamed;

/**
 * Colour schemes of UiComponents.variantButton, in the order its colour switch reads the ordinal:
 * foreground fill, accent fill, surface fill (OUTLINE also draws a border), no fill, danger fill.
 */
public enum ButtonVariant {
    PRIMARY,
    ACCENT,
    OUTLINE,
    GHOST,
    DANGER
}
