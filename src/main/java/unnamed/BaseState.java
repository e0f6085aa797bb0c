package unnamed;

/**
 * A link's styles: normal, focused, hovered and pressed.
 */
public abstract class BaseState extends BaseNode {
    public Span style;
    public Span focusedStyle;
    public Span hoveredStyle;
    public Span pressedStyle;
}
