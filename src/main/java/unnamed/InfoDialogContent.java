/*
 * Composable content for several dialogs, selected by a mode byte fixed at construction. invoke
 * receives a composer and a changed-flags integer. Each branch either emits its content or, when
 * shouldExecute reports no work, calls skipToGroupEnd to keep what was emitted before. Mode 0
 * builds a column of icon-and-text rows from ReadmeParser.sections with dividers between them,
 * modes 1 to 10 each emit a single text or icon, and every other value builds an about block. Each
 * layout node follows the same sequence: compute the policy, key hash, locals and modifier, start
 * or reuse the node, set those four properties, emit children, then end it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;

public final class InfoDialogContent implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 10 pick a dedicated branch; any other value, negative ones included, falls to
     * the about block.
     */
    public final byte mode;
    /**
     * Supplies every color used here: text, body, muted, accent and surface.
     */
    public final ChatTheme theme;

    public InfoDialogContent(ChatTheme chatTheme, byte mode) {
        this.mode = mode;
        this.theme = chatTheme;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared by every node emission, and used only when the composer is inserting new nodes
        // rather than reusing old ones.
        NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
        // Returned by every branch, since all output goes through the composer.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChatTheme chatTheme = this.theme;
        switch (this.mode) {
            case 0:
                // Each key names one node property; a MatcherUtils.set call with that key writes
                // the property onto the node most recently started or reused.
                LayoutKey setModifier = ComposeTokens.setModifier;
                LayoutKey setCompositeHash = ComposeTokens.setCompositeHash;
                LayoutKey setLocals = ComposeTokens.setLocals;
                LayoutKey setMeasurePolicy = ComposeTokens.setMeasurePolicy;
                UiComposer composer = (UiComposer) composerArg;
                // Only the low bits of changed are read, to decide whether this call may skip.
                int changed = ((Number) changedArg).intValue();
                // When this is false the composer skips to the group end, so nothing is re-emitted
                // and the earlier output stays.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasurePolicy policy = Columns.columnMeasurePolicy(Layouts.arrangementTop, ComposeTokens.ALIGN_START, composer, 0);
                    // The composer's long key hash is folded to an int and stored on the node
                    // below.
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentLocalMap currentCompositionLocalMap = composer.currentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The modifier is resolved against this composer before the node opens.
                    Modifier modifier = TypeCheck.materializeModifier(composer, modifierCompanion);
                    // This must come before the set calls, because it opens the node those calls
                    // write to: either a new one from the factory or the existing one at this
                    // slot.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, hash and modifier are written in this order at each node in
                    // the branch.
                    MatcherUtils.set(setMeasurePolicy, composer, policy);
                    MatcherUtils.set(setLocals, composer, currentCompositionLocalMap);
                    StringFormat.setHash(compositeKeyHash, composer, setCompositeHash, composer);
                    MatcherUtils.set(setModifier, composer, modifier);
                    // This group wraps the whole loop, and the matching end(false) follows the
                    // loop.
                    composer.startReplaceGroup(1247262508);
                    // Each element is a Pair of icon name and body text; an empty list leaves an
                    // empty column.
                    Iterator sectionIterator = ReadmeParser.sections.iterator();
                    int index = 0;
                    while (sectionIterator.hasNext()) {
                        Object next = sectionIterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative if the increment wrapped past
                        // Integer.MAX_VALUE, which is reported as an overflow.
                        if (index < 0) {
                            Equality.throwIndexOverflow();
                            throw null;
                        }
                        // The casts assume sections holds Pairs of Strings; any other element type
                        // throws ClassCastException.
                        Pair section = (Pair) next;
                        String iconName = (String) section.first;
                        String body = (String) section.second;
                        // Dividers go only before the second and later rows, so three sections
                        // give two dividers and one section gives none.
                        if (index > 0) {
                            composer.startReplaceGroup(1386325101);
                            UiComponents.divider(Equality.padding(modifierCompanion, 56.0f, 0.0f, 0.0f, 0.0f, 14), composer, 6, 0);
                        } else {
                            // A different group key for the no-divider case lets the composer tell
                            // the two shapes apart between recompositions.
                            composer.startReplaceGroup(26443613);
                        }
                        // Closes whichever replace group was just opened, before the row node
                        // starts.
                        composer.end(false);
                        // Each row fills the width, with symmetric padding of 14 and 12.
                        Modifier rowModifier = Equality.paddingSymmetric(SizeUtils.FILL_MAX_WIDTH, 14.0f, 12.0f);
                        VerticalAlignment alignment = ComposeTokens.ALIGN_CENTER_VERTICALLY;
                        // The row's children are centered vertically.
                        RowMeasurePolicy rowLayout = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, alignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentLocalMap rowLocals = composer.currentLocalMap();
                        Modifier innerModifier = TypeCheck.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(setMeasurePolicy, composer, rowLayout);
                        MatcherUtils.set(setLocals, composer, rowLocals);
                        StringFormat.setHash(rowKeyHash, composer, setCompositeHash, composer);
                        MatcherUtils.set(setModifier, composer, innerModifier);
                        // The icon box is 30 square, clipped to rounded corners of radius 9 and
                        // filled with the theme's surface color.
                        Modifier iconBoxModifier = Equality.backgroundShape(ShapeUtils.clip(SizeUtils.size(modifierCompanion, 30.0f), RoundedShapes.of(9.0f)), chatTheme.surfaceColor, Shapes.rectangle);
                        // The icon is centered inside the box.
                        BoxMeasurePolicy iconBoxPolicy = Shapes.boxPolicy(ComposeTokens.center, false);
                        int iconBoxKeyHash = Long.hashCode(composer.compositeKeyHash);
                        PersistentLocalMap iconBoxLocals = composer.currentLocalMap();
                        Modifier materializedIconBox = TypeCheck.materializeModifier(composer, iconBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MatcherUtils.set(setMeasurePolicy, composer, iconBoxPolicy);
                        MatcherUtils.set(setLocals, composer, iconBoxLocals);
                        StringFormat.setHash(iconBoxKeyHash, composer, setCompositeHash, composer);
                        MatcherUtils.set(setModifier, composer, materializedIconBox);
                        // The icon is drawn in the accent color at size 16.
                        IconKit.icon(iconName, chatTheme.accentColor, 16.0f, null, 0.0f, composer, 384, 24);
                        // Ends the icon box node, while the row stays open for the spacer and
                        // text.
                        composer.end(true);
                        // Leaves a gap of 12 between the icon box and the text.
                        Spacers.spacer(composer, SizeUtils.width(modifierCompanion, 12.0f));
                        // Copies the small typography with sizes of 13.5 and 19 sp supplied.
                        TextStyle bodyStyle = TextStyle.copy(Typography.small, 0L, BreakIteratorBase.spOf(13.5d), null, null, null, 0L, BreakIteratorBase.spOfInt(19), null, 16646141);
                        long textColor = chatTheme.textColor;
                        // The body text uses the theme text color and a small padding of 5.
                        TextKit.text(body, Equality.padding(modifierCompanion, 0.0f, 5.0f, 0.0f, 0.0f, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // Ends the row node, and the loop then moves on to the next section.
                        composer.end(true);
                        index = nextIndex;
                    }
                    // Closes the loop's replace group and then the column node, in the reverse of
                    // the order they were opened.
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Skipping keeps the previously emitted column and rows.
                    composer.skipToGroupEnd();
                }
                break;
            // Cases 1 to 10 open no layout node of their own. Each emits one text, or in case 5
            // one icon, with a typography style and a theme color.
            case 1:
                UiComposer renameTitleComposer = (UiComposer) composerArg;
                int renameTitleChanged = ((Number) changedArg).intValue();
                if (renameTitleComposer.shouldExecute(renameTitleChanged & 1, (renameTitleChanged & 3) != 2)) {
                    TextStyle renameTitleStyle = Typography.title;
                    long renameTitleColor = chatTheme.textColor;
                    // Uses the title style in the theme text color.
                    TextKit.text("Rename project", null, renameTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, renameTitleStyle, renameTitleComposer, 6, 0, 131066);
                } else {
                    renameTitleComposer.skipToGroupEnd();
                }
                break;
            case 2:
                UiComposer backgroundTitleComposer = (UiComposer) composerArg;
                int backgroundTitleChanged = ((Number) changedArg).intValue();
                if (backgroundTitleComposer.shouldExecute(backgroundTitleChanged & 1, (backgroundTitleChanged & 3) != 2)) {
                    TextStyle backgroundTitleStyle = Typography.title;
                    long backgroundTitleColor = chatTheme.textColor;
                    TextKit.text("Builds keep going in the background", null, backgroundTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, backgroundTitleStyle, backgroundTitleComposer, 6, 0, 131066);
                } else {
                    backgroundTitleComposer.skipToGroupEnd();
                }
                break;
            case 3:
                UiComposer backgroundBodyComposer = (UiComposer) composerArg;
                int backgroundBodyChanged = ((Number) changedArg).intValue();
                if (backgroundBodyComposer.shouldExecute(backgroundBodyChanged & 1, (backgroundBodyChanged & 3) != 2)) {
                    TextStyle backgroundBodyStyle = Typography.body;
                    long backgroundBodyColor = chatTheme.bodyColor;
                    // Uses the body style in the theme body color, as cases 8 and 10 also do.
                    TextKit.text("You can leave Plinth while it builds. Your phone's battery saver may still stop it. To be safe, open Plinth's settings → Battery → No restrictions.", null, backgroundBodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, backgroundBodyStyle, backgroundBodyComposer, 6, 0, 131066);
                } else {
                    backgroundBodyComposer.skipToGroupEnd();
                }
                break;
            case 4:
                UiComposer ownKeyLabelComposer = (UiComposer) composerArg;
                int ownKeyLabelChanged = ((Number) changedArg).intValue();
                if (ownKeyLabelComposer.shouldExecute(ownKeyLabelChanged & 1, (ownKeyLabelChanged & 3) != 2)) {
                    TextStyle ownKeyLabelStyle = Typography.label;
                    // This label takes the accent color rather than the text color.
                    long ownKeyLabelColor = chatTheme.accentColor;
                    TextKit.text("Use your own key", null, ownKeyLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ownKeyLabelStyle, ownKeyLabelComposer, 6, 0, 131066);
                } else {
                    ownKeyLabelComposer.skipToGroupEnd();
                }
                break;
            case 5:
                UiComposer plusIconComposer = (UiComposer) composerArg;
                int plusIconChanged = ((Number) changedArg).intValue();
                if (plusIconComposer.shouldExecute(plusIconChanged & 1, (plusIconChanged & 3) != 2)) {
                    // A plus icon at size 16 in the accent color.
                    IconKit.icon("Plus", chatTheme.accentColor, 16.0f, null, 0.0f, plusIconComposer, 390, 24);
                } else {
                    plusIconComposer.skipToGroupEnd();
                }
                break;
            case 6:
                UiComposer apiKeyTitleComposer = (UiComposer) composerArg;
                int apiKeyTitleChanged = ((Number) changedArg).intValue();
                if (apiKeyTitleComposer.shouldExecute(apiKeyTitleChanged & 1, (apiKeyTitleChanged & 3) != 2)) {
                    TextStyle apiKeyTitleStyle = Typography.title;
                    long apiKeyTitleColor = chatTheme.textColor;
                    TextKit.text("This app uses your API key", null, apiKeyTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, apiKeyTitleStyle, apiKeyTitleComposer, 6, 0, 131066);
                } else {
                    apiKeyTitleComposer.skipToGroupEnd();
                }
                break;
            case 7:
                UiComposer reportTitleComposer = (UiComposer) composerArg;
                int reportTitleChanged = ((Number) changedArg).intValue();
                if (reportTitleComposer.shouldExecute(reportTitleChanged & 1, (reportTitleChanged & 3) != 2)) {
                    TextStyle reportTitleStyle = Typography.title;
                    long reportTitleColor = chatTheme.textColor;
                    TextKit.text("Report this AI reply", null, reportTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, reportTitleStyle, reportTitleComposer, 6, 0, 131066);
                } else {
                    reportTitleComposer.skipToGroupEnd();
                }
                break;
            case 8:
                UiComposer deleteKeyBodyComposer = (UiComposer) composerArg;
                int deleteKeyBodyChanged = ((Number) changedArg).intValue();
                if (deleteKeyBodyComposer.shouldExecute(deleteKeyBodyChanged & 1, (deleteKeyBodyChanged & 3) != 2)) {
                    TextStyle deleteKeyBodyStyle = Typography.body;
                    long deleteKeyBodyColor = chatTheme.bodyColor;
                    TextKit.text("Its saved key is deleted from this phone too. Projects stay.", null, deleteKeyBodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, deleteKeyBodyStyle, deleteKeyBodyComposer, 6, 0, 131066);
                } else {
                    deleteKeyBodyComposer.skipToGroupEnd();
                }
                break;
            case 9:
                UiComposer clearTitleComposer = (UiComposer) composerArg;
                int clearTitleChanged = ((Number) changedArg).intValue();
                if (clearTitleComposer.shouldExecute(clearTitleChanged & 1, (clearTitleChanged & 3) != 2)) {
                    TextStyle clearTitleStyle = Typography.title;
                    long clearTitleColor = chatTheme.textColor;
                    TextKit.text("Clear everything?", null, clearTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, clearTitleStyle, clearTitleComposer, 6, 0, 131066);
                } else {
                    clearTitleComposer.skipToGroupEnd();
                }
                break;
            case 10:
                UiComposer clearBodyComposer = (UiComposer) composerArg;
                int clearBodyChanged = ((Number) changedArg).intValue();
                if (clearBodyComposer.shouldExecute(clearBodyChanged & 1, (clearBodyChanged & 3) != 2)) {
                    TextStyle clearBodyStyle = Typography.body;
                    long clearBodyColor = chatTheme.bodyColor;
                    TextKit.text("All projects, versions, models and API keys will be deleted from this phone. Export a backup first if you want to keep them.", null, clearBodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, clearBodyStyle, clearBodyComposer, 6, 0, 131066);
                } else {
                    clearBodyComposer.skipToGroupEnd();
                }
                break;
            // The about block is one column: a row holding a backdrop, the name and a build label,
            // followed by three muted paragraphs.
            default:
                UiComposer aboutComposer = (UiComposer) composerArg;
                int aboutChanged = ((Number) changedArg).intValue();
                if (aboutComposer.shouldExecute(aboutChanged & 1, (aboutChanged & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.arrangementTop, ComposeTokens.ALIGN_START, aboutComposer, 0);
                    int columnKeyHash = Long.hashCode(aboutComposer.compositeKeyHash);
                    PersistentLocalMap columnLocals = aboutComposer.currentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The column uses the bare modifier, so it adds no padding or size of its own.
                    Modifier columnModifier = TypeCheck.materializeModifier(aboutComposer, modifierCompanion);
                    aboutComposer.startReusableNode();
                    if (aboutComposer.inserting) {
                        aboutComposer.createNode(nodeFactory);
                    } else {
                        aboutComposer.useNode();
                    }
                    LayoutKey measurePolicyKey = ComposeTokens.setMeasurePolicy;
                    MatcherUtils.set(measurePolicyKey, aboutComposer, columnPolicy);
                    LayoutKey localsKey = ComposeTokens.setLocals;
                    MatcherUtils.set(localsKey, aboutComposer, columnLocals);
                    LayoutKey compositeHashKey = ComposeTokens.setCompositeHash;
                    // This node writes its hash through MatcherUtils.set followed by finishUpdate,
                    // where the other nodes call StringFormat.setHash.
                    MatcherUtils.set(compositeHashKey, aboutComposer, columnKeyHash);
                    MatcherUtils.finishUpdate(aboutComposer);
                    LayoutKey modifierKey = ComposeTokens.setModifier;
                    MatcherUtils.set(modifierKey, aboutComposer, columnModifier);
                    VerticalAlignment topAlignment = ComposeTokens.ALIGN_TOP;
                    // The row's children align to the top.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, topAlignment, aboutComposer, 48);
                    int rowKeyHash = Long.hashCode(aboutComposer.compositeKeyHash);
                    PersistentLocalMap rowLocals = aboutComposer.currentLocalMap();
                    Modifier rowModifier = TypeCheck.materializeModifier(aboutComposer, modifierCompanion);
                    aboutComposer.startReusableNode();
                    if (aboutComposer.inserting) {
                        aboutComposer.createNode(nodeFactory);
                    } else {
                        aboutComposer.useNode();
                    }
                    MatcherUtils.set(measurePolicyKey, aboutComposer, rowPolicy);
                    MatcherUtils.set(localsKey, aboutComposer, rowLocals);
                    StringFormat.setHash(rowKeyHash, aboutComposer, compositeHashKey, aboutComposer);
                    MatcherUtils.set(modifierKey, aboutComposer, rowModifier);
                    // A gradient backdrop of size 22 leads the row.
                    UiComponents.gradientBackdrop(22.0f, 0L, 0L, aboutComposer, 6);
                    Spacers.spacer(aboutComposer, SizeUtils.width(modifierCompanion, 10.0f));
                    // Copies the title style with bold weight.
                    TextStyle appNameStyle = TextStyle.copy(Typography.title, 0L, 0L, TextWeight.BOLD, null, null, 0L, 0L, null, 16777211);
                    long foregroundColor = chatTheme.textColor;
                    // A weight of 1 lets the name take the row's remaining width, which leaves the
                    // build label after it.
                    TextKit.text("Plinth 1.8.0", new WeightModifierElement(1.0f, true), foregroundColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, appNameStyle, aboutComposer, 0, 0, 131064);
                    TextStyle versionText = Typography.caption;
                    // The build label uses the caption style in the muted color.
                    TextKit.text("build 10", null, chatTheme.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, versionText, aboutComposer, 0, 0, 131066);
                    // Ends the row, so the paragraphs that follow are children of the column.
                    aboutComposer.end(true);
                    TextStyle paragraphStyle = Typography.small;
                    long taglineColor = chatTheme.mutedColor;
                    // The tagline uses the small style in the muted color, with a padding of 6.
                    TextKit.text("Build real apps on your phone. Projects, keys and history stay on this phone.", Equality.padding(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13), taglineColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, paragraphStyle, aboutComposer, 54, 0, 131064);
                    long disclaimerColor = chatTheme.mutedColor;
                    // The disclaimer and the credits paragraph each take a padding of 8.
                    TextKit.text("Plinth AI runs on third-party AI model providers. They may log prompts or use them to improve their models, so don't share personal details in prompts. Plinth AI is for people 18 and over.", Equality.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), disclaimerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, paragraphStyle, aboutComposer, 54, 0, 131064);
                    long creditsColor = chatTheme.mutedColor;
                    TextKit.text("Open-source inside: React, Tailwind CSS, Sucrase, Framer Motion, React Router (MIT), OkHttp (Apache 2.0), Lucide icons (ISC), Schibsted Grotesk & JetBrains Mono (OFL).", Equality.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), creditsColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, paragraphStyle, aboutComposer, 54, 0, 131064);
                    // Ends the column node.
                    aboutComposer.end(true);
                } else {
                    aboutComposer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
