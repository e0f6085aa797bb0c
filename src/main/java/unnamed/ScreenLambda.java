/*
 * Implements one three-argument composable block whose byte kind picks one of five unrelated
 * bodies in invoke. The four Object fields hold the captured values, and each branch casts them to
 * its own types. invoke is called with a scope or modifier, the UiComposer and an Integer of
 * flags. Kind 0 sets up remembered screen state and prefetching and then renders a screen host.
 * Kind 1 lays out an onboarding screen, kind 2 renders a lazy list item, kind 3 renders a labeled
 * field, and any other kind returns a modifier that may carry a placeholder. Remembered slots are
 * read in call order, so the sequence of rememberedValue calls in a branch must not change between
 * passes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.view.View;

import com.ralrinia.plinth.R;

import java.util.List;

/**
 * Kinds 0 to 3 return Unit, and every other kind returns a modifier.
 */
public final class ScreenLambda implements ComposableBlock {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the default placeholder branch.
     */
    public final byte kind;
    /**
     * The first captured value, cast per kind: a ScreenSource for 0, the start callback for 1, the
     * item key passed on unchanged for 2, and the label provider for 3.
     */
    public final Object content;
    public final Object options;
    public final Object callback;
    public final Object modifier;

    /**
     * Fixes kind 3, so the four arguments become the label provider, the slots, the field content
     * and the block that the labeled-field branch reads.
     */
    public ScreenLambda(Function2 labelProvider, ContentSlots arg, ComposableBlock value, NoArgBlock clickHandler) {
        this.kind = 3;
        this.content = labelProvider;
        this.options = arg;
        this.callback = value;
        this.modifier = clickHandler;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        // A rememberedValue equal to the EMPTY sentinel means the slot is still empty, so each
        // "== empty" test below fills a slot once and reuses it on later passes.
        byte kind = this.kind;
        // This is the value the default branch returns when no placeholder is applied. In kind 1
        // it is also the base for the spacers' height modifiers.
        Operation modifier = ModifierCompanion.DEFAULT;
        // Starts null so that, when the view tag holds no PrefetchScheduler, the branch falls
        // through to creating a new one.
        PrefetchScheduler scheduler = null;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object empty = ComposerSentinels.EMPTY;
        Object modifierSlot = this.modifier;
        Object callbackSlot = this.callback;
        Object optionsSlot = this.options;
        Object contentSlot = this.content;
        switch (kind) {
            case 0:
                {
                    ScreenSource screenSource = (ScreenSource) contentSlot;
                    Operation operation = (Operation) optionsSlot;
                    ScreenHandler screenHandler = (ScreenHandler) callbackSlot;
                    ObservableState observableState = (ObservableState) modifierSlot;
                    ScreenStore store = (ScreenStore) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    ((Integer) thirdArg).intValue();
                    // ScreenState is built once, from the first store and a StateReader over
                    // observableState. No changed check follows, so a later store argument does
                    // not replace it.
                    Object state = composer.rememberedValue();
                    if (state == empty) {
                        StateReader reader = new StateReader(observableState, (byte) 2);
                        state = new ScreenState(store, reader);
                        composer.updateRememberedValue(state);
                    }
                    ScreenState payload = (ScreenState) state;
                    // The holder wraps a PrefetchState that points at the same payload and a fresh
                    // FetchCache. Like the state, it is created only on the first pass.
                    Object holderValue = composer.rememberedValue();
                    if (holderValue == empty) {
                        PrefetchState fetcher = new PrefetchState();
                        fetcher.state = payload;
                        fetcher.cache = new FetchCache();
                        holderValue = new PrefetchHolder(fetcher);
                        composer.updateRememberedValue(holderValue);
                    }
                    PrefetchHolder holder = (PrefetchHolder) holderValue;
                    // Only a non-null source gets a scheduler and a disposable effect. The else
                    // branch opens and closes an empty group under its own key, so both outcomes
                    // keep a balanced group structure.
                    if (screenSource != null) {
                        composer.startReplaceableGroup(1743490539);
                        composer.startReplaceableGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler planner;
                        // When the build fingerprint equals "robolectric", a remembered
                        // RobolectricScheduler is used and no View is consumed.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceableGroup(1345548711);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new RobolectricScheduler();
                                composer.updateRememberedValue(remembered);
                            }
                            planner = (RobolectricScheduler) remembered;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1345729441);
                            View view = (View) composer.consume(ViewLocals.VIEW);
                            // The scheduler is resolved again whenever the consumed View instance
                            // changes, not just on the first pass.
                            boolean viewChanged = composer.changed(view);
                            Object remembered = composer.rememberedValue();
                            if (viewChanged || remembered == empty) {
                                // one scheduler per view, cached in the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // Reusing the tag value lets every composition hosted by the same
                                // view share one scheduler.
                                if (tag instanceof PrefetchScheduler) {
                                    scheduler = (PrefetchScheduler) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new AndroidPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                remembered = scheduler;
                                composer.updateRememberedValue(remembered);
                            }
                            planner = (PrefetchScheduler) remembered;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The same four objects are both the effect keys and the runner's inputs,
                        // so a change to any of them rebuilds the runner and restarts the effect.
                        Object[] keys = {screenSource, payload, holder, planner};
                        boolean keysChanged = composer.changed(screenSource) | composer.changedInstance(payload) | composer.changedInstance(holder) | composer.changedInstance(planner);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            PrefetchRunner runner = new PrefetchRunner(screenSource, payload, holder, planner, (byte) 4);
                            composer.updateRememberedValue(runner);
                            effect = runner;
                        }
                        Equality.disposableEffect(keys, (OneArgBlock) effect, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1744076749);
                        composer.endGroup(false);
                    }
                    if (screenSource != null) {
                        // The screen operation is extended with a StateLambda over the source only
                        // when a source exists. A null result from andThen keeps the original
                        // operation.
                        Operation combined = operation.andThen(new StateLambda(screenSource));
                        if (combined != null) {
                            operation = combined;
                        }
                    }
                    // The content lambda is rebuilt when the payload or the handler changes, and
                    // otherwise it is reused across passes.
                    boolean contentChanged = composer.changed(payload) | composer.changed(screenHandler);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new LambdaContent(payload, screenHandler, (byte) 21);
                        composer.updateRememberedValue(content);
                    }
                    ScreenHost.render(holder, operation, (Function2) content, composer, 8);
                    return result;
                }
            case 1:
                {
                    NoArgBlock onStartBuilding = (NoArgBlock) contentSlot;
                    NoArgBlock onUseOwnKey = (NoArgBlock) optionsSlot;
                    ChatTheme theme = (ChatTheme) callbackSlot;
                    long accent = theme.accent;
                    ToggleHandler toggleHandler = (ToggleHandler) modifierSlot;
                    SizeScope sizeScope = (SizeScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    // In the flags, bits 1 to 3 report the scope's change state. If the caller
                    // left them at 0, the branch compares the scope itself and sets 4 when it
                    // changed or 2 when it did not.
                    int bits = ((Integer) thirdArg).intValue();
                    sizeScope.getClass();
                    if ((bits & 6) == 0) {
                        bits |= (composer.changed(sizeScope) ? 4 : 2);
                    }
                    // The second argument is false only when (bits & 0x13) equals 18: for example
                    // bits 0x12 gives false, while 0x14 or 0x13 gives true. When shouldExecute
                    // returns false, the whole group is skipped.
                    if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                        ScreenDensity density = sizeScope.density;
                        long constraints = sizeScope.constraints;
                        // narrower than 900dp uses the compact layout
                        boolean compact;
                        // A bounded width is converted from max pixels to dp, and an unbounded
                        // width counts as infinity. So 600dp gives compact, while 1000dp or an
                        // unbounded width gives the wide layout.
                        if (DpValues.compare(ConstraintBits.hasBoundedWidth(constraints) ? density.toDp(ConstraintBits.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 900.0F) < 0) {
                            compact = true;
                        } else {
                            compact = false;
                        }
                        // counts.real drives the scroll, and counts.visible and counts.total
                        // decide below whether the fade is shown.
                        ItemCounts counts = Equality.rememberCounts(composer);
                        FillModifier fillModifier = ModifierFactory.FILL_SIZE;
                        Alignment verticalArrangement = Layouts.arrangementCenter;
                        VerticalAlignment horizontalAlignment = ComposeTokens.alignCenterHorizontally;
                        ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compositionKey);
                        PersistentLocalMap locals = composer.compositionLocalMap();
                        Operation resolved = TypeCheck.materialize(composer, fillModifier);
                        UiNodeHolder.COMPANION.getClass();
                        // Every startReusableNode here is later closed by endGroup(true). The
                        // outer column opened here is closed last, after the two buttons.
                        composer.startReusableNode();
                        NodeFactory nodeFactory = NodeFactories.CREATE;
                        // While inserting, a new node is created from the factory. On
                        // recomposition the existing node is reused, and the setters below update
                        // it only as needed.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(ComposeTokens.setMeasurePolicy, composer, measurePolicy);
                        MatcherUtils.set(ComposeTokens.setLocals, composer, locals);
                        MatcherUtils.set(ComposeTokens.setCompositeHash, composer, keyHash);
                        MatcherUtils.finishUpdate(composer);
                        MatcherUtils.set(ComposeTokens.setModifier, composer, resolved);
                        FillModifier base = ModifierFactory.FILL_WIDTH;
                        // Horizontal padding is 22 and vertical padding is 8 in compact mode, or
                        // 12 otherwise.
                        Operation operation = Equality.paddingSymmetric(base, 22.0F, (compact ? 8.0F : 12.0F));
                        VerticalAlignment centerVertically = ComposeTokens.ALIGN_CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compositionKey);
                        PersistentLocalMap rowLocals = composer.compositionLocalMap();
                        Operation resolvedInner = TypeCheck.materialize(composer, operation);
                        // This header row holds only the plinth mark and is closed right after it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(ComposeTokens.setMeasurePolicy, composer, rowPolicy);
                        MatcherUtils.set(ComposeTokens.setLocals, composer, rowLocals);
                        StringFormat.setHash(rowHash, composer, ComposeTokens.setCompositeHash, composer);
                        MatcherUtils.set(ComposeTokens.setModifier, composer, resolvedInner);
                        UiComponents.emptyStatePlinth(0.0F, composer, 0);
                        composer.endGroup(true);
                        // Weight 1.0 with fill lets this box take whatever height is left in the
                        // column after the header row and the two buttons.
                        WeightModifierElement sized = new WeightModifierElement(1.0F, true);
                        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeTokens.alignTopStart, false);
                        int sizedHash = Long.hashCode(composer.compositionKey);
                        PersistentLocalMap sizedLocals = composer.compositionLocalMap();
                        Operation resolvedOuter = TypeCheck.materialize(composer, sized);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(ComposeTokens.setMeasurePolicy, composer, boxPolicy);
                        MatcherUtils.set(ComposeTokens.setLocals, composer, sizedLocals);
                        StringFormat.setHash(sizedHash, composer, ComposeTokens.setCompositeHash, composer);
                        MatcherUtils.set(ComposeTokens.setModifier, composer, resolvedOuter);
                        ComposeTokens tokens = ComposeTokens.DEFAULT_TOKENS;
                        // The scroll is driven by counts.real, and visible is kept for the fade
                        // check once the scrolling column is closed.
                        Operation counted = Equality.verticalScroll(fillModifier, counts.real);
                        IntRef visible = counts.visible;
                        Operation scrollPadded = Equality.paddingSymmetricDefault(counted, 22.0F, 0.0F, 2);
                        ColumnMeasurePolicy innerPolicy = Columns.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                        int innerHash = Long.hashCode(composer.compositionKey);
                        PersistentLocalMap innerLocals = composer.compositionLocalMap();
                        Operation resolvedScroll = TypeCheck.materialize(composer, scrollPadded);
                        // This scrolling column holds the picture, the texts and the three feature
                        // rows, and it is closed before the fade is drawn over the box.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(ComposeTokens.setMeasurePolicy, composer, innerPolicy);
                        MatcherUtils.set(ComposeTokens.setLocals, composer, innerLocals);
                        StringFormat.setHash(innerHash, composer, ComposeTokens.setCompositeHash, composer);
                        MatcherUtils.set(ComposeTokens.setModifier, composer, resolvedScroll);
                        Operation topPadded = Equality.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        // The click block is recreated only when a different toggleHandler
                        // instance arrives.
                        boolean toggleChanged = composer.changedInstance(toggleHandler);
                        Object clickBlock = composer.rememberedValue();
                        if (toggleChanged || clickBlock == empty) {
                            clickBlock = new ClickHandler(toggleHandler, (byte) 4);
                            composer.updateRememberedValue(clickBlock);
                        }
                        Operation clickable = Equality.onClick(topPadded, (OneArgBlock) clickBlock);
                        MeasurePolicy iconBoxPolicy = BoxLayout.boxMeasurePolicy(ComposeTokens.alignTopCenter, false);
                        int iconHash = Long.hashCode(composer.compositionKey);
                        PersistentLocalMap iconLocals = composer.compositionLocalMap();
                        Operation resolvedClickable = TypeCheck.materialize(composer, clickable);
                        // This box wraps the onboarding picture and is closed right after it, so
                        // the click area covers only the picture.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(ComposeTokens.setMeasurePolicy, composer, iconBoxPolicy);
                        MatcherUtils.set(ComposeTokens.setLocals, composer, iconLocals);
                        StringFormat.setHash(iconHash, composer, ComposeTokens.setCompositeHash, composer);
                        MatcherUtils.set(ComposeTokens.setModifier, composer, resolvedClickable);
                        // The picture receives compact as its first argument.
                        AppHelpers.onboardingPicture(compact, composer, 0);
                        composer.endGroup(true);
                        // The spacer is 22 high in compact mode and 26 otherwise, applied to the
                        // default modifier.
                        Spacers.spacer(composer, SizeUtils.height(modifier, compact ? 22.0F : 26.0F));
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        builder.appendPlain("Build real apps\non your phone.\n");
                        long highlight = theme.highlight;
                        // The span is pushed before "Free to start." and popped in finally. Only
                        // that phrase gets the highlight color, and the builder's span stack
                        // returns to spanIndex even if the append throws.
                        int spanIndex = builder.pushSpan(new Span(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.appendPlain("Free to start.");
                        } finally {
                            builder.popSpansTo(spanIndex);
                        }
                        AnnotatedString styled = builder.toStyledText();
                        // Compact mode copies the headline with 30sp size and 33sp line height,
                        // and the wide layout uses the headline unchanged.
                        TextStyle headlineStyle = compact ? TextStyle.copy(Typography.headline, 0L, TextUnits.sp(30), null, null, null, 0L, TextUnits.sp(33), null, 16646141)
                                : Typography.headline;
                        TextKit.styledText(styled, null, theme.textPrimary, 0L, 0L, 0L, 0, false, 0, 0, null, null, headlineStyle, composer, 0, 0, 262138);
                        Spacers.spacer(composer, SizeUtils.height(modifier, 10.0F));
                        TextStyle bodyStyle = Typography.body;
                        TextComposables.text("Describe an app and watch it come alive in a live preview. Plinth AI is built in: no key, no sign-in.",
                                null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        Spacers.spacer(composer, SizeUtils.height(modifier, compact ? 12.0F : 20.0F));
                        // The three feature rows share the compact flag and the same flags value,
                        // so they differ only in icon name and text.
                        AppHelpers.onboardingRow("Sparkles", "Plinth AI, built in", "Thinks before it builds, no key needed", compact, composer, 438);
                        AppHelpers.onboardingRow("MessageSquare", "Build or just ask",
                                "Chat about your app; it searches the web when needed", compact, composer, 438);
                        AppHelpers.onboardingRow("KeyRound", "Or use your own key",
                                "OpenRouter, Gemini, any endpoint. Encrypted on this phone", compact, composer, 438);
                        Spacers.spacer(composer, SizeUtils.height(modifier, 12.0F));
                        composer.endGroup(true);
                        // The fade is drawn only when visible is positive and total is below it.
                        // For example visible 5 with total 3 shows it, and visible 0 never does.
                        if (visible.getValue() > 0 && counts.total.getValue() < visible.getValue()) {
                            composer.startReplaceableGroup(1168181570);
                            Operation fade = SizeUtils.height(tokens.brushFor(modifier, ComposeTokens.ICON_ROLE).andThen(base), 28.0F);
                            ColorStop[] stops = new ColorStop[2];
                            // The gradient runs from the accent color at alpha 0 to the opaque
                            // accent.
                            long transparent = ColorValue.withAlpha(accent, 0.0F);
                            stops[0] = new ColorStop(transparent);
                            stops[1] = new ColorStop(accent);
                            List stopList = Equality.listOf(stops);
                            // packed offsets: x in the high 32 bits, y in the low 32 bits
                            long start = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                            // The end point is (0, infinity), paired with the start (0, 0), so the
                            // gradient runs vertically down the full height of the 28-high fade
                            // box.
                            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                            BoxLayout.box(LinearGradient.background(fade, new LinearGradient(stopList, start, end)), composer, 0);
                            composer.endGroup(false);
                        } else {
                            // The empty group keeps the group structure balanced when no fade is
                            // drawn.
                            composer.startReplaceableGroup(1854069050);
                            composer.endGroup(false);
                        }
                        // This closes the weighted box. The buttons that follow therefore sit
                        // below the scrolling area in the outer column.
                        composer.endGroup(true);
                        UiComponents.variantButton("Start building", onStartBuilding, Equality.padding(base, 22.0F, 10.0F, 22.0F, 0.0F, 8), null, null, "ArrowRight",
                                false, 0.0F, false, composer, 196614, 472);
                        Modifier buttonPadding = Equality.paddingSides(base, 22.0F, 4.0F, 22.0F, 10.0F);
                        ButtonVariant ghost = ButtonVariant.GHOST;
                        // The second button uses the GHOST variant and passes 44.0F.
                        UiComponents.variantButton("Use your own key", onUseOwnKey, buttonPadding, ghost, null, null, false, 44.0F, false, composer, 12585990, 368);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    SnapshotStateList list = (SnapshotStateList) optionsSlot;
                    NodeConfig nodeConfig = (NodeConfig) callbackSlot;
                    ItemRenderer renderer = (ItemRenderer) modifierSlot;
                    LazyItemScope itemScope = (LazyItemScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int rawFlags = ((Integer) thirdArg).intValue();
                    // When bit 8 is clear the scope is compared with changed, and when it is set
                    // with changedInstance. Either way, 4 marks a change and 2 marks none.
                    if ((rawFlags & 6) == 0) {
                        rawFlags |= ((rawFlags & 8) == 0 ? composer.changed(itemScope) : composer.changedInstance(itemScope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(rawFlags & 1, (rawFlags & 0x13) != 18)) {
                        // The bound effect is rebuilt when the list, the item key or the node
                        // config changes.
                        boolean keysChanged = composer.changed(list) | composer.changedInstance(contentSlot) | composer.changedInstance(nodeConfig);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            effect = new BlockLambda(list, contentSlot, nodeConfig, (byte) 3);
                            composer.updateRememberedValue(effect);
                        }
                        Equality.bindEffect(itemScope, contentSlot, (OneArgBlock) effect, composer);
                        Dispatcher dispatcher = nodeConfig.dispatcher;
                        itemScope.getClass();
                        // The scope is cast to LazyItemScopeImpl to reach its entry, so another
                        // LazyItemScope implementation throws ClassCastException here.
                        dispatcher.dispatch(contentSlot, ((LazyItemScopeImpl) itemScope).entry);
                        Object action = composer.rememberedValue();
                        // A single ItemAction is remembered for the item and is handed to the
                        // renderer on every pass.
                        if (action == empty) {
                            action = new ItemAction();
                            composer.updateRememberedValue(action);
                        }
                        renderer.render((ItemAction) action, contentSlot, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    Function2 labelProvider = (Function2) contentSlot;
                    ContentSlots slots = (ContentSlots) optionsSlot;
                    ComposableBlock composableBlock = (ComposableBlock) callbackSlot;
                    NoArgBlock modifierBlock = (NoArgBlock) modifierSlot;
                    ChipScope chipScope = (ChipScope) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    int composedFlags = ((Integer) thirdArg).intValue();
                    if ((composedFlags & 6) == 0) {
                        composedFlags |= (composer.changed(chipScope) ? 4 : 2);
                    }
                    if (composer.shouldExecute(composedFlags & 1, (composedFlags & 0x13) != 18)) {
                        // The label is produced by calling the provider with the composer and 0. A
                        // blank result goes to Failures.fail before any field is composed.
                        String arg = (String) labelProvider.invoke(composer, 0);
                        if (TextChecks.isBlank(arg)) {
                            Failures.fail("Label must not be blank");
                        }
                        slots.getClass();
                        // The shift moves the flag bits covered by 0xE into bits 10 to 12. For
                        // example flags 4 becomes 0x800, and flags 0x12 keeps only 0x400.
                        TypeCheck.LABELED_FIELD.labeled(arg, Boolean.TRUE, chipScope, composableBlock, modifierBlock, composer, composedFlags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    ShimmerSpec animSpec = (ShimmerSpec) contentSlot;
                    ShimmerState shimmerState = (ShimmerState) optionsSlot;
                    Value value = (Value) callbackSlot;
                    long color = value.color;
                    ShapeSpec shapeSpec = (ShapeSpec) modifierSlot;
                    Operation incomingModifier = (Operation) firstArg;
                    UiComposer composer = (UiComposer) secondArg;
                    ((Integer) thirdArg).intValue();
                    // This outer group is closed by the final endGroup before the return,
                    // whichever inner branch ran.
                    composer.startReplaceableGroup(-84507373);
                    // The enabled flag comes from the composition local, and its holder is
                    // recreated whenever that flag changes.
                    boolean globalEnabled = (Boolean) composer.consume(LocalKeys.LOCAL_ENABLED);
                    boolean enabledChanged = composer.changed(globalEnabled);
                    Object enabledValue = composer.rememberedValue();
                    if (enabledChanged || enabledValue == empty) {
                        enabledValue = new StateHolder2(globalEnabled);
                        composer.updateRememberedValue(enabledValue);
                    }
                    StateHolder2 enabledRef = (StateHolder2) enabledValue;
                    // animated is 0 only when the spec type equals 16, which turns the placeholder
                    // off.
                    int animated = animSpec.type == 16L ? 0 : 1;
                    // The placeholder is applied only when the theme is active, the shimmer is
                    // enabled, the color is specified and animated is nonzero. The else branch
                    // opens and closes an empty group.
                    if (((ThemeHolder) (ThemeType) composer.consume(LocalKeys.LOCAL_THEME)).isActive() && shimmerState.isEnabled() && ColorValue.isSpecified(color) && animated != 0) {
                        composer.startReplaceableGroup(-707487962);
                        StyledText placeholderText = value.text;
                        ColorValue colorKey = new ColorValue(color);
                        boolean refChanged = composer.changedInstance(enabledRef);
                        Object block = composer.rememberedValue();
                        // The suspend block captures enabledRef and is rebuilt when that holder
                        // instance changes.
                        if (refChanged || block == empty) {
                            block = new SuspendBlock(enabledRef, null, (byte) 8);
                            composer.updateRememberedValue(block);
                        }
                        Function2 effectBlock = (Function2) block;
                        CoroutineContextHolder coroutineContext = composer.coroutineContext;
                        boolean keysChanged = composer.changed(placeholderText) | composer.changed(colorKey);
                        Object bindingValue = composer.rememberedValue();
                        // The binding pairs the composer's coroutine context with the suspend
                        // block and is keyed on the placeholder text and the color.
                        if (keysChanged || bindingValue == empty) {
                            bindingValue = new ContextBinding(coroutineContext, effectBlock);
                            composer.updateRememberedValue(bindingValue);
                        }
                        ContextBinding binding = (ContextBinding) bindingValue;
                        boolean factoryChanged = composer.changedInstance(enabledRef)
                                | composer.changedInstance(shapeSpec)
                                | composer.changed(value)
                                | composer.changedInstance(shimmerState)
                                | composer.changed(animSpec);
                        Object factory = composer.rememberedValue();
                        // The factory passed to withPlaceholder is rebuilt when the enabled
                        // holder, the shape, the value, the shimmer state or the spec changes.
                        if (factoryChanged || factory == empty) {
                            StateBinding stateBinding = new StateBinding(enabledRef, shapeSpec, value, shimmerState, animSpec, (byte) 4);
                            composer.updateRememberedValue(stateBinding);
                            factory = stateBinding;
                        }
                        modifier = ModifierFactory.withPlaceholder(incomingModifier, (OneArgBlock) factory);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-705473241);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The result is the placeholder-wrapped modifier when the conditions held, and
                    // ModifierCompanion.DEFAULT otherwise.
                    return modifier;
                }
        }
    }

    /**
     * kind is stored unchecked, so any value other than 0 to 3 selects the default placeholder
     * branch.
     */
    public ScreenLambda(Object content, Object options, Object callback, Object modifier, byte kind) {
        this.kind = kind;
        this.content = content;
        this.options = options;
        this.callback = callback;
        this.modifier = modifier;
    }
}
