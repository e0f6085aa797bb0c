package unnamed;

/**
 * Stand-in names for Compose constants: alignments, arrangements and the ComposeUiNode setters;
 * INTERCEPTOR_KEY (kotlin's ContinuationInterceptor key) is only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile.
 */
public final class ComposeTokens {
    public static final ComposeTokens INTERCEPTOR_KEY = new ComposeTokens();
    /** foundation's DragAndDropNode traverse key; compile-only: LinkedNode, which nothing builds. */
    public static final Object linkedNodeKey = new Object();
    public static final HorizontalArrangement alignTop = new HorizontalArrangement(androidx.compose.ui.Alignment.Companion.getTop());
    public static final HorizontalArrangement alignBottom = new HorizontalArrangement(androidx.compose.ui.Alignment.Companion.getBottom());
    public static final HorizontalArrangement alignCenterVertically = new HorizontalArrangement(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment alignStart = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getStart());
    public static final VerticalAlignment alignCenterHorizontally = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
    public static final AlignmentSpec center = new AlignmentSpec(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final AlignmentSpec alignTopStart = new AlignmentSpec(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.MEASURE_POLICY;
    public static final NodeUpdater setLocals = NodeUpdater.LOCALS;
    public static final NodeUpdater setCompositeHash = NodeUpdater.KEY_HASH;
    public static final NodeUpdater setModifier = NodeUpdater.MODIFIER;
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.MEASURE_POLICY;
    public static final NodeUpdater SET_LOCALS = NodeUpdater.LOCALS;
    public static final NodeUpdater SET_KEY_HASH = NodeUpdater.KEY_HASH;
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.MODIFIER;
    public static final VerticalAlignment ALIGN_START = alignStart;
    public static final VerticalAlignment ALIGN_TOP = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getTop());
    public static final VerticalAlignment ROW_ALIGNMENT = ALIGN_TOP;
    public static final VerticalAlignment ALIGN_CENTER_VERTICALLY = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final AxisAlignment centerVertically = new AxisAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    /** runtime's neverEqualPolicy (the real one); ParcelCreator's copy of the state parceler names it here. */
    public static final EqualityPolicy NEVER_EQUAL_POLICY = EqualityPolicy.NEVER_EQUAL;

    public static final AlignmentSpec alignTopCenter = new AlignmentSpec(androidx.compose.ui.Alignment.Companion.getTopCenter());
    /** BoxScope's align modifier (brushFor) and the bottom-centre alignment the onboarding fade takes. */
    public static final ComposeTokens DEFAULT_TOKENS = new ComposeTokens();
    public static final AlignmentSpec ICON_ROLE = new AlignmentSpec(androidx.compose.ui.Alignment.Companion.getBottomCenter());
    /** The pre-API-34 text-input flags; compile-only (see Dispatcher). */
    public static final TokenSet LEGACY = new TokenSet();

    /** BoxScope.align (the real one). */
    public Modifier brushFor(Object modifier, AlignmentSpec alignment) {
        return new Modifier(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.unwrap(modifier), (androidx.compose.ui.Alignment) alignment.real));
    }

    private ComposeTokens() {
    }
}
