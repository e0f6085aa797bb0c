/*
 * Draws two Compose screens and one dialog. showReportForm keeps the chosen reason and optional
 * details in remembered state and hands them to the dialog's content slots. showReasonPicker
 * renders such choices as a caption, one row per reason with a ring marker, and a details field,
 * and reports edits back through callbacks. showApiKeySection renders a card for one key a build
 * needs: it looks up whether the key is stored, then shows either an entry field with Save, Get a
 * key and Cancel actions or a masked key with two buttons, followed by a storage note. Each
 * function follows the same restart-group, skip and restart-block pattern.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public abstract class FeedbackScreens {

    /**
     * Reason labels in display order; showReportForm seeds its selection with the first entry, so
     * reordering changes the default.
     */
    public static final List reasons = Equality.listOf(new String[]{"Offensive or hateful", "Sexual or unsafe", "Harmful or dangerous",
            "Wrong or misleading", "Something else"});

    /**
     * Stateless: the selected reason and details text come in as arguments, and changes leave only
     * through onSelect and onDetailsChange, so the caller must write them back into its own state
     * for the marker and field to update.
     */
    public static final void showReasonPicker(List options, String selected, Function1 onSelect, String details,
            Function1 onDetailsChange, Composer composer, int changed) {
        NodeUpdater setModifier = ComposeTokens.SET_MODIFIER;
        NodeUpdater setKeyHash = ComposeTokens.SET_KEY_HASH;
        NodeUpdater setLocals = ComposeTokens.SET_LOCALS;
        NodeUpdater setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
        // Each getClass call throws NullPointerException on a null argument before any composition
        // work begins.
        options.getClass();
        selected.getClass();
        onSelect.getClass();
        details.getClass();
        onDetailsChange.getClass();
        composer.startRestartGroup(-1834275181);
        // Builds the change mask: each parameter owns a three-bit slot starting at bit 1, where 4,
        // 32 and 2048 mean changed and 2, 16 and 1024 mean unchanged for options, selected and
        // details. The two callback slots are never compared here, so their bits come only from
        // the caller's changed value.
        int dirty = changed | (composer.changed(options) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(details) ? 2048 : 1024);
        // 0x2493 keeps bit 0 plus the unchanged bit of all five slots; the body is skipped only
        // when the result equals 9362, meaning every slot reports unchanged and bit 0 is clear.
        // Example: 2|16|1024 for the three compared inputs still needs 128 and 8192 from the
        // caller for the callbacks to reach 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Colors are read from the composition local, so a theme change recomposes this block.
            ChatTheme colors = (ChatTheme) composer.consume(LocalColorsKey.COLORS);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.VERTICAL_ARRANGEMENT, ComposeTokens.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap locals = composer.currentLocals();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Operation columnModifier = TypeCheck.materialize(composer, modifier);
            ComposeNodes.Applier.getClass();
            // Emits the outer column node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused, and then measure policy, locals, key hash and
            // modifier are set on it. The same steps repeat for every row, box and column below,
            // and each is closed by endGroup(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, columnPolicy);
            MatcherUtils.set(setLocals, composer, locals);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            MatcherUtils.set(setModifier, composer, columnModifier);
            TextStyle captionStyle = Typography.caption;
            long textSecondary = colors.textSecondary;
            long accent = colors.accent;
            // The 6 passed after composer marks the literal text as static in the callee's change
            // flags.
            TextKit.text("Tell us what was wrong. This opens WhatsApp with the report filled in; you choose whether to send it.",
                    null, textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            Spacers.spacer(composer, ModifierFactory.height(modifier, 12.0F));
            // One replace group wraps the whole loop, so a changing number of options stays inside
            // a single group.
            composer.startReplaceGroup(703912340);
            for (String option : (List<String>) options) {
                Operation rowBase = Sizing.clip(ModifierFactory.FILL_WIDTH, RoundedShapes.rounded(10.0F));
                // The click handler is remembered per row and rebuilt only when this option's text
                // changes or its slot is empty; it is built from onSelect and the option string.
                boolean optionChanged = composer.changed(option);
                Object onClick = composer.rememberedValue();
                if (optionChanged || onClick == ComposerSentinels.EMPTY) {
                    onClick = new ValueCallbackLambda(onSelect, option, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                // Padding is applied after clickable, so the padded area is part of the click
                // target.
                Operation rowModifier = Equality.paddingSymmetric(Layouts.clickable(rowBase, false, null, (Supplier) onClick, 15), 4.0F, 8.0F);
                VerticalAlignment centerVertically = ComposeTokens.ALIGN_CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentLocalMap rowLocals = composer.currentLocals();
                Operation rowMaterialized = TypeCheck.materialize(composer, rowModifier);
                ComposeNodes.Applier.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, rowPolicy);
                MatcherUtils.set(setLocals, composer, rowLocals);
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                MatcherUtils.set(setModifier, composer, rowMaterialized);
                // An 18 dp box clipped with a 9 dp corner radius is a circle; its 2 dp border
                // takes the accent color for the selected option and the border color otherwise.
                Operation dotBase = Sizing.clip(ModifierFactory.size(modifier, 18.0F), RoundedShapes.rounded(9.0F));
                long borderColor;
                // Selection is an exact, case-sensitive string match, so a selected value missing
                // from options marks no row.
                if (selected.equals(option)) {
                    borderColor = accent;
                } else {
                    borderColor = colors.border;
                }
                Operation dotModifier = Layouts.border(2.0F, borderColor, dotBase, RoundedShapes.rounded(9.0F));
                BoxMeasurePolicy boxPolicy = Shapes.boxPolicy(ComposeTokens.center, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentLocalMap boxLocals = composer.currentLocals();
                Operation boxMaterialized = TypeCheck.materialize(composer, dotModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, boxPolicy);
                MatcherUtils.set(setLocals, composer, boxLocals);
                NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                MatcherUtils.set(setModifier, composer, boxMaterialized);
                // Both branches open a replace group, with different keys, so the unselected case
                // still leaves a group for endGroup(false) to close.
                if (selected.equals(option)) {
                    composer.startReplaceGroup(588731359);
                    // Filled inner dot marks the selected reason
                    BoxLayout.box(Equality.backgroundShape(Sizing.clip(ModifierFactory.size(modifier, 8.0F), RoundedShapes.rounded(4.0F)), accent, Sizing.RECTANGLE), composer, 0);
                } else {
                    composer.startReplaceGroup(1070872139);
                }
                // Closes the marker's replace group, then the ring box node.
                composer.endGroup(false);
                composer.endGroup(true);
                Spacers.spacer(composer, ModifierFactory.width(modifier, 10.0F));
                TextStyle bodyStyle = Typography.body;
                TextKit.text(option, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                // Closes this option's row node.
                composer.endGroup(true);
            }
            // Closes the loop's replace group.
            composer.endGroup(false);
            Spacers.spacer(composer, ModifierFactory.height(modifier, 8.0F));
            // dirty >> 9 & 0xe moves the details slot from bits 10 to 12 down into the text
            // field's first slot; a changed details value gives 2048 >> 9 = 4. The remaining
            // constant sets flags for the other arguments.
            UiComponents.textField(details, onDetailsChange, ModifierFactory.FILL_WIDTH, "Details (optional)", false, false, false, 2, null, null, composer,
                    dirty >> 9 & 0xe | 0xd80db0, 0, 1840);
            // Closes the outer column.
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the previous output for this group is kept.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block is set to re-run this function with the
        // same arguments and the original changed value, so the picker can recompose on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerRestartLambda(options, selected, onSelect, details, onDetailsChange, changed, (byte) 3);
        }
    }

    /**
     * Owns the report dialog's state: the reason and details live here as remembered MutableState
     * and are passed to the dialog slots, while onDismiss goes to the dialog and its dismiss slot.
     */
    public static final void showReportForm(BuildViewModel viewModel, ChatLogEntry message, Supplier onDismiss, Composer composer, int changed) {
        viewModel.getClass();
        message.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1259701862);
        // viewModel is compared by identity and message by equality; the onDismiss slot, bits 7 to
        // 9, is filled only by the caller.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(message) ? 32 : 16);
        // 0x93 keeps bit 0 and the unchanged bit of each of the three slots; 146 is 2|16|128, so
        // the body is skipped only when all three report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ChatTheme colors = (ChatTheme) composer.consume(LocalColorsKey.COLORS);
            // Remembered values are matched by position, so the reason slot must stay ahead of the
            // details slot.
            Object rememberedReason = composer.rememberedValue();
            List reasonList = FeedbackScreens.reasons;
            Sentinel empty = ComposerSentinels.EMPTY;
            // The selected reason is created only once, starting at the first reason; it has no
            // key, so it keeps its value when a different message is passed in.
            if (rememberedReason == empty) {
                rememberedReason = StateFactory.mutableStateOf(reasonList.get(0));
                composer.updateRememberedValue(rememberedReason);
            }
            MutableState selectedReason = (MutableState) rememberedReason;
            Object rememberedDetails = composer.rememberedValue();
            if (rememberedDetails == empty) {
                // Details start empty and, like the reason, are not reset by a new message.
                rememberedDetails = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedDetails);
            }
            MutableState details = (MutableState) rememberedDetails;
            long surface = colors.surface;
            // Each slot lambda is wrapped with a fixed key so it keeps its identity across
            // recompositions. Only the first receives the view model and message together with
            // both states; the last gets the reason list and both states; the middle two get
            // onDismiss or colors only.
            Sizing.alertDialog(onDismiss, Layouts.composableLambda(1060248034, new FileTreeContent(viewModel, message, onDismiss, selectedReason, details, colors), composer), null,
                    Layouts.composableLambda(625742436, new DismissButtonContent(onDismiss, colors, (byte) 1), composer),
                    Layouts.composableLambda(191236838, new InfoDialogContent(colors, (byte) 7), composer),
                    Layouts.composableLambda(2121467687, new DialogLambdas(reasonList, selectedReason, details, (byte) 13), composer), null, surface, 0L, 0L, 0L, null,
                    composer, 1772598);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs the form with its original arguments and changed value.
            scope.block = new DialogLambdas(viewModel, message, onDismiss, changed, (byte) 14);
        }
    }

    /**
     * Card for one key a build needs. hasKey is looked up from the secret store and cached, and
     * the editing flag picks between an entry field with actions and a masked view of the stored
     * key. A local refresh counter, one of the lookup's inputs, is handed to the save and remove
     * actions.
     */
    public static final void showApiKeySection(BuildViewModel viewModel, KeyInput spec, Composer composer, int changed) {
        viewModel.getClass();
        spec.getClass();
        // Both fields are read before the restart group opens; they feed the reason line, the
        // subtitle and the key lookups.
        String reason = spec.reason;
        String keyName = spec.name;
        composer.startRestartGroup(-1899391127);
        // 0x180 fills the third slot with a fixed value whose bit 7 is inside the 0x93 mask, so
        // only the viewModel and spec slots decide skipping. Example: both unchanged gives
        // 2|16|384 = 402, and 402 & 0x93 = 146, so the body is skipped.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(spec) ? 32 : 16) | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ChatTheme colors = (ChatTheme) composer.consume(LocalColorsKey.COLORS);
            BuildRecord project = viewModel.getProject();
            String projectId;
            // Without a build id nothing is drawn: the restart group is closed here and a restart
            // block is registered, so the section can be composed again later through that scope.
            if (project == null || (projectId = project.id) == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new KeySectionLambda(viewModel, spec, changed, (byte) 0);
                    return;
                }
                return;
            }
            // A local counter; because its value is a hasKey input, changing it forces a new
            // lookup without touching the editing state.
            Object rememberedRefresh = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            if (rememberedRefresh == empty) {
                rememberedRefresh = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(rememberedRefresh);
            }
            MutableState refresh = (MutableState) rememberedRefresh;
            int refreshValue = ((Number) refresh.getValue()).intValue();
            // Reading keyRevision here lets a revision change from the view model also force a new
            // lookup.
            int revision = ((Number) viewModel.keyRevision.getValue()).intValue();
            // Non-short-circuit | makes every changed call run each time, so the remembered slots
            // stay in the same order. A new build, key name, local refresh count or keyRevision
            // forces a fresh hasKey lookup.
            boolean keyInputsChanged = composer.changed(projectId) | composer.changed(keyName) | composer.changedInt(refreshValue)
                    | composer.changedInt(revision);
            Object rememberedHasKey = composer.rememberedValue();
            if (keyInputsChanged || rememberedHasKey == empty) {
                // The store is queried only when an input changed or on first composition, not on
                // every recomposition.
                rememberedHasKey = viewModel.getSecretStore().hasKey(projectId, keyName);
                composer.updateRememberedValue(rememberedHasKey);
            }
            boolean hasKey = (Boolean) rememberedHasKey;
            // Edit mode is reset only when the build or key name changes. It starts open when no
            // key is stored. A refresh or revision bump leaves it as it is.
            boolean idsChanged = composer.changed(projectId) | composer.changed(keyName);
            Object rememberedEditing = composer.rememberedValue();
            if (idsChanged || rememberedEditing == empty) {
                rememberedEditing = StateFactory.mutableStateOf(!hasKey);
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableState editing = (MutableState) rememberedEditing;
            Object rememberedText = composer.rememberedValue();
            // Fallback for the masked view when the store reports no key.
            String blank = "";
            // The typed text is not keyed, so it survives a build or key name change.
            if (rememberedText == empty) {
                rememberedText = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableState keyText = (MutableState) rememberedText;
            // The key text is hidden while this stays false; it starts false whenever the section
            // is freshly composed.
            Object rememberedShowKey = composer.rememberedValue();
            if (rememberedShowKey == empty) {
                rememberedShowKey = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShowKey);
            }
            MutableState showKey = (MutableState) rememberedShowKey;
            FillModifier fillWidth = ModifierFactory.FILL_WIDTH;
            Operation clipped = Sizing.clip(fillWidth, RoundedShapes.rounded(16.0F));
            long surface = colors.surface;
            long surfaceVariant = colors.surfaceVariant;
            RectangleShape rectangle = Sizing.RECTANGLE;
            Operation withBackground = Equality.backgroundShape(clipped, surface, rectangle);
            // The card is clipped to a 16 dp radius, filled with surface, bordered and padded 14
            // dp. With no stored key, the border is the accent at 35% alpha instead of the regular
            // border color.
            Operation cardModifier = Equality.paddingAll(Layouts.border(1.0F, hasKey ? colors.border : ColorValue.withAlpha(colors.accent, 0.35F), withBackground,
                    RoundedShapes.rounded(16.0F)), 14.0F);
            VerticalAlignment arrangeTop = Layouts.VERTICAL_ARRANGEMENT;
            VerticalAlignment alignStart = ComposeTokens.ALIGN_START;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap locals = composer.currentLocals();
            Operation columnModifier = TypeCheck.materialize(composer, cardModifier);
            ComposeNodes.Applier.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            MatcherUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = ComposeTokens.SET_LOCALS;
            MatcherUtils.set(setLocals, composer, locals);
            NodeUpdater setKeyHash = ComposeTokens.SET_KEY_HASH;
            MatcherUtils.set(setKeyHash, composer, keyHash);
            MatcherUtils.finishUpdate(composer);
            NodeUpdater setModifier = ComposeTokens.SET_MODIFIER;
            MatcherUtils.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = ComposeTokens.ALIGN_CENTER_VERTICALLY;
            HorizontalArrangement arrangeStart = Layouts.HORIZONTAL_ARRANGEMENT;
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(arrangeStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap headerLocals = composer.currentLocals();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Operation headerModifier = TypeCheck.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, headerPolicy);
            MatcherUtils.set(setLocals, composer, headerLocals);
            NodeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            MatcherUtils.set(setModifier, composer, headerModifier);
            Operation iconBoxModifier = Equality.backgroundShape(Sizing.clip(ModifierFactory.size(modifier, 28.0F), RoundedShapes.rounded(9.0F)), surfaceVariant, rectangle);
            BoxMeasurePolicy boxPolicy = Shapes.boxPolicy(ComposeTokens.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap boxLocals = composer.currentLocals();
            Operation boxModifier = TypeCheck.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, boxPolicy);
            MatcherUtils.set(setLocals, composer, boxLocals);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            MatcherUtils.set(setModifier, composer, boxModifier);
            // The key icon sits in a 28 dp rounded box on the variant surface.
            IconKit.icon("KeyRound", colors.accent, 15.0F, null, 0.0F, composer, 390, 24);
            composer.endGroup(true);
            Spacers.spacer(composer, ModifierFactory.width(modifier, 10.0F));
            // The title column takes the row's remaining width, which pushes the badge to the end.
            Operation titleColumnBase = RowWeight.fill(modifier);
            ColumnMeasurePolicy titlePolicy = Columns.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap titleLocals = composer.currentLocals();
            Operation titleModifier = TypeCheck.materialize(composer, titleColumnBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, titlePolicy);
            MatcherUtils.set(setLocals, composer, titleLocals);
            NodeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            MatcherUtils.set(setModifier, composer, titleModifier);
            // Example: a display name of Maps yields Maps added when a key is stored and Maps
            // needed otherwise.
            String title = spec.displayName().concat(hasKey ? " added" : " needed");
            TextStyle titleStyle = Typography.title;
            TextKit.text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            TextStyle subtitleStyle = Typography.subtitle;
            TextKit.text(keyName, null, colors.textMuted, 0L, null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 0, 24576, 114682);
            composer.endGroup(true);
            // The Saved badge shows only when a key is stored and the entry field is closed; the
            // empty else group keeps the group structure matching.
            if (hasKey && !(Boolean) editing.getValue()) {
                composer.startReplaceGroup(-1505230083);
                Operation badgeBase = Equality.paddingSymmetric(Equality.backgroundShape(Sizing.clip(modifier, RoundedShapes.rounded(8.0F)), surfaceVariant, rectangle), 8.0F, 4.0F);
                RowMeasurePolicy badgePolicy = RowLayout.measurePolicy(arrangeStart, centerVertically, composer, 48);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentLocalMap badgeLocals = composer.currentLocals();
                Operation badgeModifier = TypeCheck.materialize(composer, badgeBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, badgePolicy);
                MatcherUtils.set(setLocals, composer, badgeLocals);
                NodeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                MatcherUtils.set(setModifier, composer, badgeModifier);
                IconKit.icon("Check", colors.accent, 12.0F, null, 2.4F, composer, 24966, 8);
                Spacers.spacer(composer, ModifierFactory.width(modifier, 4.0F));
                TextStyle captionStyle = Typography.caption;
                TextKit.text("Saved", null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                composer.endGroup(true);
                // Closes the badge row, then its replace group.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(582797907);
                composer.endGroup(false);
            }
            // Closes the header row.
            composer.endGroup(true);
            // A blank reason is skipped together with its spacer. Each branch has its own
            // group key.
            if (!StringUtils.isBlank(reason)) {
                composer.startReplaceGroup(-1165638821);
                Spacers.spacer(composer, ModifierFactory.height(modifier, 8.0F));
                TextStyle captionStyle = Typography.caption;
                TextKit.text(reason, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-1165558097);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, ModifierFactory.height(modifier, 12.0F));
            ChatTheme footerColors;
            // The editing branch shows the entry field and action buttons; the other branch shows
            // the masked stored key.
            if ((Boolean) editing.getValue()) {
                composer.startReplaceGroup(-1165463330);
                String value = (String) keyText.getValue();
                Object onValueChange = composer.rememberedValue();
                MutableState keyTextState;
                // The change handler is remembered once with no keys and is built around the
                // keyText state.
                if (onValueChange == empty) {
                    onValueChange = new StateSetter(keyTextState = keyText, (byte) 20);
                    composer.updateRememberedValue(onValueChange);
                } else {
                    keyTextState = keyText;
                }
                // The field masks its text while showKey is false; the trailing eye icon is built
                // from showKey and colors.
                UiComponents.textField(value, (Function1) onValueChange, fillWidth, "Paste your key", true, !(Boolean) showKey.getValue(), false, 0,
                        new KeyboardOptions(7, 112), Layouts.composableLambda(-1439808837, new EyeToggleIcon((byte) 2, showKey, colors), composer), composer,
                        100691376, 6, 704);
                Spacers.spacer(composer, ModifierFactory.height(modifier, 10.0F));
                // Buttons in this row are spaced 8 dp apart.
                RowMeasurePolicy actionsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentLocalMap actionsLocals = composer.currentLocals();
                Operation actionsModifier = TypeCheck.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, actionsPolicy);
                MatcherUtils.set(setLocals, composer, actionsLocals);
                NodeHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                MatcherUtils.set(setModifier, composer, actionsModifier);
                // Save is enabled only at 8 or more characters: a 7-character paste leaves it
                // disabled, while an 8-character one enables it.
                boolean longEnough = ((String) keyTextState.getValue()).length() >= 8;
                // viewModelBits equal to 4, or specBits equal to 32, means the caller already
                // flagged that argument as changed; otherwise viewModel is checked by identity
                // here.
                int viewModelBits = dirty & 0xe;
                boolean viewModelChanged = viewModelBits == 4 || composer.changedInstance(viewModel);
                int specBits = dirty & 0x70;
                // The save action is rebuilt when viewModel or spec changed or the editing state
                // object differs; otherwise the remembered one is reused.
                boolean saveInputsChanged = viewModelChanged | specBits == 32 | composer.changed(editing);
                Object onSave = composer.rememberedValue();
                MutableState editingState;
                if (!saveInputsChanged && onSave != empty) {
                    editingState = editing;
                } else {
                    // The save action is built from the view model, typed text, editing state,
                    // refresh counter and spec.
                    ReportTask saveAction = new ReportTask(viewModel, keyTextState, editingState = editing, refresh, spec, (byte) 3);
                    composer.updateRememberedValue(saveAction);
                    onSave = saveAction;
                }
                UiComponents.variantButton("Save key", (Supplier) onSave, null, ButtonVariant.ACCENT, "Lock", null, longEnough, 40.0F, false, composer, 12610566, 292);
                // Get a key appears only when spec.url has non-blank text; its action holds
                // viewModel and spec.
                boolean noKeyUrl = StringUtils.isBlank(spec.url);
                ButtonVariant ghost = ButtonVariant.GHOST;
                if (!noKeyUrl) {
                    composer.startReplaceGroup(2038892842);
                    // Same viewModel and spec checks as the save action, kept as an int that is 1
                    // when either argument changed.
                    int openInputsChanged = (specBits != 32 ? 0 : 1) | (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
                    Object onOpen = composer.rememberedValue();
                    if (openInputsChanged != 0 || onOpen == empty) {
                        onOpen = new ViewModelActions(viewModel, spec, (byte) 2);
                        composer.updateRememberedValue(onOpen);
                    }
                    UiComponents.variantButton("Get a key", (Supplier) onOpen, null, ghost, "ExternalLink", null, false, 40.0F, false, composer, 12610566, 356);
                } else {
                    composer.startReplaceGroup(-1218726587);
                }
                composer.endGroup(false);
                // Cancel is offered only when a key is already stored; its action is built from
                // the editing and key text states.
                if (hasKey) {
                    composer.startReplaceGroup(2038897207);
                    boolean editingChanged = composer.changed(editingState);
                    Object onCancel = composer.rememberedValue();
                    if (editingChanged || onCancel == empty) {
                        onCancel = new StatePairLambda(editingState, keyTextState, (byte) 2);
                        composer.updateRememberedValue(onCancel);
                    }
                    UiComponents.variantButton("Cancel", (Supplier) onCancel, null, ghost, null, null, false, 40.0F, false, composer, 12585990, 372);
                } else {
                    composer.startReplaceGroup(-1218609531);
                }
                // Closes the Cancel group, then the action row, then the editing branch's replace
                // group.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                // Both branches set footerColors to the same theme colors, which the footer note
                // reads.
                footerColors = colors;
            } else {
                composer.startReplaceGroup(-1164381275);
                RowMeasurePolicy savedPolicy = RowLayout.measurePolicy(arrangeStart, centerVertically, composer, 48);
                int savedKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentLocalMap savedLocals = composer.currentLocals();
                Operation savedModifier = TypeCheck.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MatcherUtils.set(setMeasurePolicy, composer, savedPolicy);
                MatcherUtils.set(setLocals, composer, savedLocals);
                NodeHelpers.setKeyHash(savedKeyHash, composer, setKeyHash, composer);
                MatcherUtils.set(setModifier, composer, savedModifier);
                ProjectSecrets projectSecrets = viewModel.getSecretStore();
                projectSecrets.getClass();
                // The stored key is read from the secure store on each composition of this branch;
                // when hasKey reports false, the blank fallback is used.
                String storedKey = projectSecrets.hasKey(projectId, keyName) ? projectSecrets.secureStore.getKey(ProjectSecrets.entryKey(projectId, keyName)) : blank;
                // Only the first 5 and last 4 characters of a stored key are shown
                String masked = storedKey.length() <= 8 ? "\u2022\u2022\u2022\u2022"
                        : StringFormat.concat3(StringUtils.take(storedKey, 5), "\u2022\u2022\u2022\u2022\u2022\u2022", StringUtils.takeLast(storedKey, 4));
                TextStyle monoStyle = Typography.mono;
                long textSecondary = colors.textSecondary;
                // The masked text takes the remaining row width, pushing the two buttons to the
                // end.
                TextKit.text(masked, RowWeight.fill(modifier), textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, monoStyle, composer, 0, 0, 131064);
                boolean editingChanged = composer.changed(editing);
                Object onChange = composer.rememberedValue();
                // The first button's action is built from the editing state and rebuilt only when
                // that state object changes.
                if (editingChanged || onChange == empty) {
                    onChange = new StateAction(editing, (byte) 15);
                    composer.updateRememberedValue(onChange);
                }
                ResourceUtils.button((Supplier) onChange, null, false, null, null, null,
                        Layouts.composableLambda(804931895, new ButtonLabelContent(footerColors = colors, (byte) 15), composer), composer, 805306368, 510);
                // The second button's action holds viewModel, spec, editing and refresh, and is
                // rebuilt under the same checks as the save action.
                boolean removeInputsChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.changedInstance(viewModel)) | composer.changed(editing);
                Object onRemove = composer.rememberedValue();
                if (removeInputsChanged || onRemove == empty) {
                    KeyStateLambda removeAction = new KeyStateLambda(viewModel, spec, editing, refresh, (byte) 4);
                    composer.updateRememberedValue(removeAction);
                    onRemove = removeAction;
                }
                ResourceUtils.button((Supplier) onRemove, null, false, null, null, null,
                        Layouts.composableLambda(-1049306912, new ButtonLabelContent(footerColors, (byte) 12), composer), composer, 805306368, 510);
                // Closes the saved-key row, then this branch's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, ModifierFactory.height(modifier, 8.0F));
            // The note row aligns children to the top, so the icon stays beside the first line
            // when the caption wraps.
            RowMeasurePolicy notePolicy = RowLayout.measurePolicy(arrangeStart, ComposeTokens.ALIGN_TOP, composer, 48);
            int noteKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentLocalMap noteLocals = composer.currentLocals();
            Operation noteModifier = TypeCheck.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MatcherUtils.set(setMeasurePolicy, composer, notePolicy);
            MatcherUtils.set(setLocals, composer, noteLocals);
            NodeHelpers.setKeyHash(noteKeyHash, composer, setKeyHash, composer);
            MatcherUtils.set(setModifier, composer, noteModifier);
            IconKit.icon("ShieldCheck", footerColors.textMuted, 13.0F, Equality.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0.0F, composer, 3462, 16);
            Spacers.spacer(composer, ModifierFactory.width(modifier, 6.0F));
            TextStyle captionStyle = Typography.caption;
            TextKit.text("Stays on this phone, encrypted. Never sent to Quarry or the AI. A site you publish with it can expose it, so Quarry asks first.",
                    null, footerColors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            // Closes the note row, then the card column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block for the drawn case; it differs from the early-return block only in its
            // kind byte.
            scope.block = new KeySectionLambda(viewModel, spec, changed, (byte) 1);
        }
    }
}
