package unnamed;

import java.util.Iterator;

/**
 * Composable content chosen by mode. Modes 1 to 10 each emit one text or icon, mode 0 lists the
 * sections, and every other value shows the about header.
 */
public final class InfoDialogContent implements Lambda2 {
    public final byte mode;
    public final ChatTheme state;

    public InfoDialogContent(ChatTheme chatTheme, byte b) {
        this.mode = b;
        this.state = chatTheme;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        NodeFactory defaultValueProvider = NodeFactories.CONSTRUCTOR;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChatTheme chatTheme = this.state;
        switch (this.mode) {
            case 0:
                LayoutKey requiredLintExtractor = ComposeTokens.setModifier;
                LayoutKey requiredValidator = ComposeTokens.setCompositeHash;
                LayoutKey inviteExtractor = ComposeTokens.setLocals;
                LayoutKey layoutValidator = ComposeTokens.setMeasurePolicy;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // skipToGroupEnd runs only when shouldExecute returns false. The previous output
                // of this group is then kept instead of emitted again.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A column with top arrangement and start alignment holds one row per section.
                    ColumnMeasurePolicy policy = Columns.columnMeasurePolicy(Layouts.arrangementTop, ComposeTokens.ALIGN_START, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentLocalMap currentCompositionLocalMap = composer.currentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifier = TypeCheck.materializeModifier(composer, modifierCompanion);
                    // Each node follows the same order: start, create or reuse, then measure
                    // policy, locals, key hash and modifier. The matching end(true) closes it.
                    composer.startReusableNode();
                    // The factory builds a node only while inserting. On recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(defaultValueProvider);
                    } else {
                        composer.useNode();
                    }
                    MatcherUtils.set(layoutValidator, composer, policy);
                    MatcherUtils.set(inviteExtractor, composer, currentCompositionLocalMap);
                    StringFormat.setHash(compositeKeyHash, composer, requiredValidator, composer);
                    MatcherUtils.set(requiredLintExtractor, composer, modifier);
                    // This group wraps the whole loop and is closed by the end(false) after it.
                    composer.startReplaceGroup(1247262508);
                    // Each section is a pair whose first value is the icon name and whose second
                    // is the body text.
                    Iterator it = ReadmeParser.sections.iterator();
                    int i4 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i5 = i4 + 1;
                        // The index wraps negative only after Integer.MAX_VALUE items, and this
                        // check turns that into an error.
                        if (i4 < 0) {
                            Equality.throwIndexOverflow();
                            throw null;
                        }
                        Pair fileEntry = (Pair) next;
                        String str = (String) fileEntry.first;
                        String str2 = (String) fileEntry.second;
                        // Only rows after the first get a divider dot. Both branches open a group
                        // with its own key, so the first row and later rows keep separate group
                        // structure.
                        if (i4 > 0) {
                            composer.startReplaceGroup(1386325101);
                            // A start padding of 56 is the 14 row padding plus the 30 icon box
                            // plus the 12 spacer, so the divider begins where the text begins.
                            UiComponents.divider(Equality.padding(modifierCompanion, 56.0f, 0.0f, 0.0f, 0.0f, 14), composer, 6, 0);
                        } else {
                            composer.startReplaceGroup(26443613);
                        }
                        // This closes the divider group before the row node starts.
                        composer.end(false);
                        // The row fills the width and is padded by 14 and 12. Its children are
                        // centered vertically.
                        Modifier rowModifier = Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 14.0f, 12.0f);
                        VerticalAlignment alignment = ComposeTokens.ALIGN_CENTER_VERTICALLY;
                        RowMeasurePolicy rowLayout = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, alignment, composer, 48);
                        int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                        PersistentLocalMap currentCompositionLocalMap2 = composer.currentLocalMap();
                        Modifier innerModifier = TypeCheck.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultValueProvider);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(layoutValidator, composer, rowLayout);
                        MatcherUtils.set(inviteExtractor, composer, currentCompositionLocalMap2);
                        StringFormat.setHash(compositeKeyHash2, composer, requiredValidator, composer);
                        MatcherUtils.set(requiredLintExtractor, composer, innerModifier);
                        // The icon box is 30 square, clipped to a 9 corner radius and filled with
                        // the theme surface color.
                        Modifier textModifier = Equality.backgroundShape(ShapeUtils.clip(SizeUtils.size(modifierCompanion, 30.0f), RoundedShapes.of(9.0f)), chatTheme.surfaceColor, Shapes.rectangle);
                        BoxMeasurePolicy maybeExtractor = Shapes.boxPolicy(ComposeTokens.center, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        PersistentLocalMap providerValidator = composer.currentLocalMap();
                        Modifier providedObject = TypeCheck.materializeModifier(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultValueProvider);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(layoutValidator, composer, maybeExtractor);
                        MatcherUtils.set(inviteExtractor, composer, providerValidator);
                        StringFormat.setHash(hashCode, composer, requiredValidator, composer);
                        MatcherUtils.set(requiredLintExtractor, composer, providedObject);
                        // A 16 icon in the accent color sits centered in the box. The end(true)
                        // after it closes the box node.
                        IconKit.icon(str, chatTheme.accentColor, 16.0f, null, 0.0f, composer, 384, 24);
                        composer.end(true);
                        // This spacer is the 12 that the divider offset above depends on.
                        Spacers.spacer(composer, SizeUtils.width(modifierCompanion, 12.0f));
                        // bodySmall is copied with overrides of 13.5 and 19 sp.
                        TextStyle bodyText = TextStyle.copy(Typography.small, 0L, BreakIteratorBase.spOf(13.5d), null, null, null, 0L, BreakIteratorBase.spOfInt(19), null, 16646141);
                        long j = chatTheme.textColor;
                        TextKit.text(str2, Equality.padding(modifierCompanion, 0.0f, 5.0f, 0.0f, 0.0f, 13), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyText, composer, 48, 0, 131064);
                        // This closes the row node, so the next iteration starts a sibling row.
                        composer.end(true);
                        i4 = i5;
                    }
                    // This closes the group opened around the loop.
                    composer.end(false);
                    // This closes the column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Modes 1 to 10 carry fixed copy. Changing one string affects only that mode.
                    TextStyle reasonText = Typography.title;
                    long j2 = chatTheme.textColor;
                    TextKit.text("Rename project", null, j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText, composer2, 6, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextStyle reasonText2 = Typography.title;
                    long j3 = chatTheme.textColor;
                    TextKit.text("Builds keep going in the background", null, j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText2, composer3, 6, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextStyle reasonText3 = Typography.body;
                    long j4 = chatTheme.bodyColor;
                    TextKit.text("You can leave Plinth while it builds. Your phone's battery saver may still stop it. To be safe, open Plinth's settings → Battery → No restrictions.", null, j4, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText3, composer4, 6, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextStyle reasonText4 = Typography.label;
                    long j5 = chatTheme.accentColor;
                    TextKit.text("Use your own key", null, j5, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText4, composer5, 6, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Unlike the text modes, this emits only the Plus icon in the accent color.
                    IconKit.icon("Plus", chatTheme.accentColor, 16.0f, null, 0.0f, composer6, 390, 24);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextStyle reasonText5 = Typography.title;
                    long j6 = chatTheme.textColor;
                    TextKit.text("This app uses your API key", null, j6, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText5, composer7, 6, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextStyle reasonText6 = Typography.title;
                    long j7 = chatTheme.textColor;
                    TextKit.text("Report this AI reply", null, j7, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText6, composer8, 6, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextStyle reasonText7 = Typography.body;
                    long j8 = chatTheme.bodyColor;
                    TextKit.text("Its saved key is deleted from this phone too. Projects stay.", null, j8, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText7, composer9, 6, 0, 131066);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextStyle reasonText8 = Typography.title;
                    long j9 = chatTheme.textColor;
                    TextKit.text("Clear everything?", null, j9, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText8, composer10, 6, 0, 131066);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextStyle reasonText9 = Typography.body;
                    long j10 = chatTheme.bodyColor;
                    TextKit.text("All projects, versions, models and API keys will be deleted from this phone. Export a backup first if you want to keep them.", null, j10, 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonText9, composer11, 6, 0, 131066);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            default:
                UiComposer composer12 = (UiComposer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ColumnMeasurePolicy policy2 = Columns.columnMeasurePolicy(Layouts.arrangementTop, ComposeTokens.ALIGN_START, composer12, 0);
                    int compositeKeyHash3 = Long.hashCode(composer12.compositeKeyHash);
                    PersistentLocalMap currentCompositionLocalMap3 = composer12.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier providerValidator2 = TypeCheck.materializeModifier(composer12, modifier);
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(defaultValueProvider);
                    } else {
                        composer12.useNode();
                    }
                    // Unlike the other nodes, this one sets the key hash directly and then marks
                    // it, still before the modifier.
                    LayoutKey layoutValidator2 = ComposeTokens.setMeasurePolicy;
                    MatcherUtils.set(layoutValidator2, composer12, policy2);
                    LayoutKey inviteExtractor2 = ComposeTokens.setLocals;
                    MatcherUtils.set(inviteExtractor2, composer12, currentCompositionLocalMap3);
                    Integer keyHash = compositeKeyHash3;
                    LayoutKey requiredValidator2 = ComposeTokens.setCompositeHash;
                    MatcherUtils.set(requiredValidator2, composer12, keyHash);
                    MatcherUtils.finishUpdate(composer12);
                    LayoutKey requiredLintExtractor2 = ComposeTokens.setModifier;
                    MatcherUtils.set(requiredLintExtractor2, composer12, providerValidator2);
                    // The header row aligns its children to the top, unlike the section rows,
                    // which are centered.
                    VerticalAlignment alignment2 = ComposeTokens.ALIGN_TOP;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, alignment2, composer12, 48);
                    int compositeKeyHash4 = Long.hashCode(composer12.compositeKeyHash);
                    PersistentLocalMap currentCompositionLocalMap4 = composer12.currentLocalMap();
                    Modifier rowModifier2 = TypeCheck.materializeModifier(composer12, modifier);
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(defaultValueProvider);
                    } else {
                        composer12.useNode();
                    }
                    MatcherUtils.set(layoutValidator2, composer12, rowPolicy);
                    MatcherUtils.set(inviteExtractor2, composer12, currentCompositionLocalMap4);
                    StringFormat.setHash(compositeKeyHash4, composer12, requiredValidator2, composer12);
                    MatcherUtils.set(requiredLintExtractor2, composer12, rowModifier2);
                    // The gradient mark is 22 in size and is followed by a 10 spacer before the
                    // app name.
                    UiComponents.gradientBackdrop(22.0f, 0L, 0L, composer12, 6);
                    Spacers.spacer(composer12, SizeUtils.width(modifier, 10.0f));
                    // headline is copied with only the weight changed to bold.
                    TextStyle appNameStyle = TextStyle.copy(Typography.title, 0L, 0L, TextWeight.BOLD, null, null, 0L, 0L, null, 16777211);
                    long foregroundColor = chatTheme.textColor;
                    // A weight of 1 with fill takes the remaining width, which pushes the build
                    // label to the row's end.
                    TextKit.text("Plinth 1.8.0", new WeightModifierElement(1.0f, true), foregroundColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, appNameStyle, composer12, 0, 0, 131064);
                    TextStyle versionText = Typography.caption;
                    TextKit.text("build 10", null, chatTheme.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, versionText, composer12, 0, 0, 131066);
                    // This closes the header row. The paragraphs below stack in the column.
                    composer12.end(true);
                    TextStyle taglineText = Typography.small;
                    long mutedColor = chatTheme.mutedColor;
                    // One style is shared by all three paragraphs. The first is padded 6 above and
                    // the others 8.
                    TextKit.text("Build real apps on your phone. Projects, keys and history stay on this phone.", Equality.padding(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineText, composer12, 54, 0, 131064);
                    long mutedColor2 = chatTheme.mutedColor;
                    TextKit.text("Plinth AI runs on third-party AI model providers. They may log prompts or use them to improve their models, so don't share personal details in prompts. Plinth AI is for people 18 and over.", Equality.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), mutedColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineText, composer12, 54, 0, 131064);
                    long mutedColor3 = chatTheme.mutedColor;
                    TextKit.text("Open-source inside: React, Tailwind CSS, Sucrase, Framer Motion, React Router (MIT), OkHttp (Apache 2.0), Lucide icons (ISC), Schibsted Grotesk & JetBrains Mono (OFL).", Equality.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), mutedColor3, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineText, composer12, 54, 0, 131064);
                    // This closes the column opened at the start of this mode.
                    composer12.end(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
