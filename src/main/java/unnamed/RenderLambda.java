package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Renders one list row for a lazy list, chosen by kind. The type of extra depends on kind:
 * ThemeColors for kind 0 and the default branch, EventHost for kind 1.
 */
public final class RenderLambda implements QuadFunction {
    public final byte kind;
    public final Object extra;

    public RenderLambda(List items, Object extra, byte kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
    }

    public final List items;

    // kind 0 renders log entries, kind 1 chat messages, any other kind the parts of a message
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        DefaultValueProvider defaultProvider = ComposeDefaults.DEFAULT_PROVIDER;
        Payload unit = Payload.UNIT;
        List items = this.items;
        int changedFlag = 4;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                {
                    LayoutScope scope = (LayoutScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    ThemeColors colors = (ThemeColors) extra;
                    int dirty;
                    // Bits 2 and 4 of changedBits carry the scope state. When the caller sent
                    // neither, the composer is asked, and 4 (changed) or 2 (unchanged) is
                    // recorded.
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    // Bits 16 and 32 carry the index state in the same way: 32 means changed, 16
                    // means unchanged.
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The second argument is false only when dirty & 0x93 is exactly 146 (bits 2,
                    // 16 and 128 set, bit 1 clear). For example, dirty 0x92 gives false, while
                    // 0x94 (scope changed) gives true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Only kind 0 casts items to GroupList. The other branches use plain
                        // List.get.
                        LogEntry entry = (LogEntry) ((GroupList) items).get(index);
                        // Every startReplaceableGroup key must be closed by a matching end(false),
                        // and startNode by end(true). An unbalanced pair corrupts the composer's
                        // group structure.
                        composer.startReplaceableGroup(-629781052);
                        Operation padded = ModifierUtils.padding(Modifiers.INSTANCE, 0.0F, 6.0F, 1);
                        ColumnMeasure measure = ColumnLayout.measure(Layouts.CENTER, ComposeTokens.CENTER_COLUMN_TOKEN, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        RecomposeScope recomposeScope = composer.getRecomposeScope();
                        Operation modifier = TypeCheck.resolveModifier(composer, padded);
                        Tags.NULL_TAG.getClass();
                        composer.startNode();
                        // A new node is created only while inserting. Otherwise the node already
                        // at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(defaultProvider);
                        } else {
                            composer.useNode();
                        }
                        // Measure, recompose scope and hash are set before endNode, and the
                        // modifier after it. All three node blocks in this class keep this order.
                        MatcherUtils.set(ComposeTokens.SET_MEASURE, composer, measure);
                        MatcherUtils.set(ComposeTokens.SET_RECOMPOSE_SCOPE, composer, recomposeScope);
                        Integer integer = hashCode;
                        MatcherUtils.set(ComposeTokens.SET_HASH, composer, integer);
                        MatcherUtils.endNode(composer);
                        MatcherUtils.set(ComposeTokens.SET_MODIFIER, composer, modifier);
                        // Locale.ROOT keeps the uppercase label independent of the device locale.
                        String levelLabel = StringHelpers.truncate(entry.level, 4).toUpperCase(Locale.ROOT);
                        levelLabel.getClass();
                        Node captionStyle = TextStyles.CAPTION;
                        String level = entry.level;
                        long levelColor;
                        // Comparison is exact and case-sensitive. Any level other than "error" or
                        // "warn", including unknown ones, falls back to infoColor.
                        if (level.equals("error")) {
                            levelColor = colors.errorColor;
                        } else if (level.equals("warn")) {
                            levelColor = colors.warnColor;
                        } else {
                            levelColor = colors.infoColor;
                        }
                        Texts.text(levelLabel, Modifiers.height(ModifierCompanion.INSTANCE, 44.0F), levelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                        Texts.text(entry.message, null, colors.textColor, 0L, null, 0L, null, 0L, 2, false, 6, 0, captionStyle, composer, 0, 24960, 110586);
                        // Closes the column node. The dot below is drawn after the column but
                        // still inside the replaceable group.
                        composer.end(true);
                        UiComponents.backdropDot(null, composer, 0, 1);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LayoutScope scope = (LayoutScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        ChatMessage2 message = (ChatMessage2) items.get(index);
                        composer.startReplaceableGroup(-398355515);
                        TypeCheck.chatMessage((EventHost) extra, message, false, composer, 392);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LayoutKey setModifierKey = ComposeTokens.SET_MODIFIER;
                    LayoutKey setHashKey = ComposeTokens.SET_HASH;
                    LayoutKey setRecomposeScopeKey = ComposeTokens.SET_RECOMPOSE_SCOPE;
                    LayoutKey setMeasureKey = ComposeTokens.SET_MEASURE;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    ThemeColors colors = (ThemeColors) extra;
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        // Same as the other branches: changedFlag is 4.
                        dirty = changedBits | (!composer.changed(scope) ? 2 : changedFlag);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        ChatPart part = (ChatPart) items.get(index);
                        composer.startReplaceableGroup(358992710);
                        // A null part skips this chain and takes the empty-group path below, so
                        // the result is null rather than unit.
                        if (part != null) {
                            boolean isText = part instanceof TextPart;
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            if (isText) {
                                composer.startReplaceableGroup(359018160);
                                String text = ((TextPart) part).text;
                                Node bodyStyle = TextStyles.BODY;
                                long textColor = colors.textColor;
                                Texts.text(text, ModifierUtils.padding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                                composer.end(false);
                                // Two ends: the first closes the part-specific group, the second
                                // the row group opened with key 358992710.
                                composer.end(false);
                            } else if (part instanceof ReasoningPart) {
                                composer.startReplaceableGroup(359149166);
                                String text = ((ReasoningPart) part).text;
                                Node captionStyle = TextStyles.CAPTION;
                                long infoColor = colors.infoColor;
                                Texts.text(text, ModifierUtils.padding(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof TitlePart) {
                                composer.startReplaceableGroup(-958241367);
                                // Title rows wrap the dot and the label in a START-aligned box.
                                // The box node is closed by end(true), followed by both groups.
                                Operation padded = ModifierUtils.padding(companion, 0.0F, 22.0F, 0.0F, 8.0F, 5);
                                BoxMeasure policy = BoxLayout.measure(Layouts.START, ComposeTokens.BOX_TOKEN, composer, 0);
                                int hashCode = Long.hashCode(composer.compoundKeyHash);
                                RecomposeScope recomposeScope = composer.getRecomposeScope();
                                Operation modifier = TypeCheck.resolveModifier(composer, padded);
                                Tags.NULL_TAG.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(defaultProvider);
                                } else {
                                    composer.useNode();
                                }
                                MatcherUtils.set(setMeasureKey, composer, policy);
                                MatcherUtils.set(setRecomposeScopeKey, composer, recomposeScope);
                                MatcherUtils.set(setHashKey, composer, hashCode);
                                MatcherUtils.endNode(composer);
                                MatcherUtils.set(setModifierKey, composer, modifier);
                                UiComponents.backdropDot(ModifierUtils.padding(companion, 0.0F, 0.0F, 0.0F, 18.0F, 7), composer, 6, 0);
                                String text = ((TitlePart) part).text;
                                Node labelStyle = TextStyles.LABEL;
                                Texts.text(text, null, colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                                composer.end(true);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof CaptionPart) {
                                composer.startReplaceableGroup(359534837);
                                String text = ((CaptionPart) part).text;
                                // The title style is copied with a 23 sp value; the same copy is
                                // used for list items.
                                Node styled = Node.copy(TextStyles.TITLE, 0L, 0L, null, null, null, 0L, TextUnits.sp(23), null, 16646143);
                                long mutedColor = colors.mutedColor;
                                Texts.text(text, ModifierUtils.padding(companion, 0.0F, 5.0F, 1), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, styled, composer, 48, 0, 131064);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof ListPart) {
                                composer.startReplaceableGroup(-958228117);
                                Operation padded = ModifierUtils.padding(companion, 0.0F, 4.0F, 1);
                                ColumnMeasure measure = ColumnLayout.measure(Layouts.CENTER, ComposeTokens.CENTER_COLUMN_TOKEN, composer, 0);
                                int hashCode = Long.hashCode(composer.compoundKeyHash);
                                RecomposeScope recomposeScope = composer.getRecomposeScope();
                                Operation modifier = TypeCheck.resolveModifier(composer, padded);
                                Tags.NULL_TAG.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(defaultProvider);
                                } else {
                                    composer.useNode();
                                }
                                MatcherUtils.set(setMeasureKey, composer, measure);
                                MatcherUtils.set(setRecomposeScopeKey, composer, recomposeScope);
                                MatcherUtils.set(setHashKey, composer, hashCode);
                                MatcherUtils.endNode(composer);
                                MatcherUtils.set(setModifierKey, composer, modifier);
                                // The list bullet is a padded, clipped icon with a border in
                                // borderColor.
                                Icons.icon(ModifierUtils.border(Shapes.clip(Modifiers.padding(ModifierUtils.padding(companion, 0.0F, 9.0F, 12.0F, 0.0F, 9), 5.0F), Brushes.SOLID), colors.borderColor, Shapes.RECTANGLE), composer, 0);
                                String text = ((ListPart) part).text;
                                Node styled = Node.copy(TextStyles.TITLE, 0L, 0L, null, null, null, 0L, TextUnits.sp(23), null, 16646143);
                                Texts.text(text, null, colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, styled, composer, 0, 0, 131066);
                                composer.end(true);
                                composer.end(false);
                                composer.end(false);
                            } else {
                                composer.startReplaceableGroup(-958250915);
                                composer.end(false);
                                Logger.reportMissing();
                                unit = null;
                            }
                            return unit;
                        }
                        // Uses the same empty-group key as the unrecognised-type case, so both
                        // leave an identical composer structure.
                        composer.startReplaceableGroup(-958250915);
                        composer.end(false);
                        Logger.reportMissing();
                        unit = null;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returns unit when the row ran or was skipped, and null only after a missing
                    // part.
                    return unit;
                }
        }
    }
}
