package unnamed;

/** Stand-in name for foundation's TextFieldSelectionManager; compile-only: LambdaContent kind 28, the tree's copy of the text field's context menu, which nothing builds. */
public abstract class SelectionState {
    public TextRangeValue selection;
    public OffsetMap offsetMap;
    public boolean enabled;
    
    public abstract boolean hasSelection();
    
    public abstract StyledText visibleText();

    /** The copied SelectionContainer's current selection and its state; compile-only: ResourceReleaser mode 3, which nothing builds. */
    public Selection current;
    public MutableState state;
}
