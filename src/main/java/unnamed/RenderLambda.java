/*
 * Renders one row of a lazy list: invoke receives the item scope, the row index, a Composer and
 * changed bits, reads items at that index and draws it according to kind. Each kind first folds
 * whether scope and index changed into a dirty mask, then either runs its body or skips to the
 * group end. Each body sits in a replaceable group that has to be closed on every path, and row or
 * column nodes are created while inserting and reused otherwise, with their properties set in a
 * fixed order. extra carries the colors, or for kind 1 the view model.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.Locale;

public final class RenderLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte kind;
    public final Object extra;

    /**
     * kind picks the branch in invoke and fixes how extra is cast: a ChatTheme for kind 0 and the
     * default branch, a BuildViewModel for kind 1. items must hold LogEntry, ChatLogEntry or
     * MarkdownBlock elements to match.
     */
    public RenderLambda(List items, Object extra, byte kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
    }

    /**
     * Read by index in invoke; List.get throws if the index passed in is outside 0 to size minus
     * one.
     */
    public final List items;

    // kind 0 renders log entries, kind 1 chat messages, any other kind the blocks of a legal document
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        List items = this.items;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    ChatTheme colors = (ChatTheme) extra;
                    int dirty;
                    // If bits 2 and 4 of changedBits are both clear, the composer compares scope
                    // and the mask gets 4 when it changed and 2 when it did not; otherwise the
                    // caller's bits are kept as they are.
                    if ((changedBits & 6) == 0) {
                        dirty = changedBits | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changedBits;
                    }
                    // The same check for index uses bits 16 and 32: 32 when the index changed, 16
                    // when it did not.
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The second argument is false only when dirty masked with 0x93 is exactly
                    // 146, that is bits 128, 16 and 2 set and bit 1 clear. Example: changedBits 0
                    // with scope and index unchanged gives dirty 2 | 16 = 18, and 18 & 0x93 = 18,
                    // which is not 146, so true is passed. Bit 128 can only come from changedBits.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // The entry is read only after the dirty check, so a skipped row never
                        // touches items.
                        LogEntry entry = (LogEntry) items.get(index);
                        composer.startReplaceableGroup(-629781052);
                        Operation padded = ModifierUtils.padding(ModifierCompanion.INSTANCE, 0.0F, 6.0F, 1);
                        RowMeasurePolicy measure = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, ComposeTokens.ALIGN_TOP, composer, 0);
                        // Long.hashCode folds the 64-bit compoundKeyHash to an int by xoring its
                        // high and low halves.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentLocalMap locals = composer.currentLocalMap();
                        Operation modifier = TypeCheck.materialize(composer, padded);
                        // The getClass call only dereferences the applier constant; its result is
                        // discarded.
                        ComposeNodes.Applier.getClass();
                        composer.startNode();
                        // While inserting, a fresh node comes from NodeFactories.CONSTRUCTOR; on
                        // recomposition the existing node is reused, and the setters below then
                        // receive the current values.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals and hash are set before finishUpdate, and the
                        // modifier after it. All three node blocks in this class keep this order.
                        MatcherUtils.set(ComposeTokens.SET_MEASURE_POLICY, composer, measure);
                        MatcherUtils.set(ComposeTokens.SET_LOCALS, composer, locals);
                        MatcherUtils.set(ComposeTokens.SET_KEY_HASH, composer, keyHash);
                        MatcherUtils.finishUpdate(composer);
                        MatcherUtils.set(ComposeTokens.SET_MODIFIER, composer, modifier);
                        // The label comes from StringHelpers.take with 4 and is upper-cased in
                        // Locale.ROOT, so the result does not depend on the device locale.
                        String levelLabel = StringHelpers.take(entry.level, 4).toUpperCase(Locale.ROOT);
                        levelLabel.getClass();
                        TextStyle captionStyle = Typography.caption;
                        String level = entry.level;
                        long levelColor;
                        // Matching is exact and case-sensitive: only "error" and "warn" get their
                        // own colors, so "ERROR", "info" or any other value falls back to
                        // infoColor.
                        if (level.equals("error")) {
                            levelColor = colors.errorColor;
                        } else if (level.equals("warn")) {
                            levelColor = colors.warnColor;
                        } else {
                            levelColor = colors.infoColor;
                        }
                        // The level text has a fixed width of 44, so each message starts at the
                        // same offset in every row.
                        TextKit.text(levelLabel, SizeUtils.width(ModifierCompanion.INSTANCE, 44.0F), levelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                        TextKit.text(entry.message, null, colors.textColor, 0L, null, 0L, null, 0L, 2, false, 6, 0, captionStyle, composer, 0, 24960, 110586);
                        // Closes the row node. The divider below is drawn after the row but
                        // still inside the replaceable group.
                        composer.end(true);
                        UiComponents.divider(null, composer, 0, 1);
                        // Closes the replaceable group started for this entry, balancing
                        // startReplaceableGroup on this path before returning.
                        composer.end(false);
                    } else {
                        // When the composer does not run the body, it skips to the end of this
                        // row's group and items is not read.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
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
                        // Kind 1 draws no layout of its own: it hands the whole row to
                        // ChatMessageRow.chatMessage with the view model taken from extra.
                        ChatLogEntry message = (ChatLogEntry) items.get(index);
                        composer.startReplaceableGroup(-398355515);
                        // The call runs inside this row's own replaceable group, which is closed
                        // right after it returns.
                        ChatMessageRow.chatMessage((BuildViewModel) extra, message, false, composer, 392);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The four setter keys are read once up front because both the Heading and
                    // Bullet branches apply them to their nodes.
                    LayoutKey setModifierKey = ComposeTokens.SET_MODIFIER;
                    LayoutKey setHashKey = ComposeTokens.SET_KEY_HASH;
                    LayoutKey setLocalsKey = ComposeTokens.SET_LOCALS;
                    LayoutKey setMeasureKey = ComposeTokens.SET_MEASURE_POLICY;
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    ChatTheme colors = (ChatTheme) extra;
                    int dirty;
                    if ((changedBits & 6) == 0) {
                        // Same check as the other kinds with the condition written the other way
                        // round: unchanged scope still gives 2 and changed gives 4.
                        dirty = changedBits | (!composer.changed(scope) ? 2 : 4);
                    } else {
                        dirty = changedBits;
                    }
                    if ((changedBits & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Parts may be null; a null part reaches no type branch and goes to the
                        // path after this if block.
                        MarkdownBlock part = (MarkdownBlock) items.get(index);
                        composer.startReplaceableGroup(358992710);
                        // Each matched branch returns from inside this block, so it closes both
                        // its own group and the outer replaceable group before returning; ending
                        // only one of them would leave the outer group open.
                        if (part != null) {
                            boolean isText = part instanceof Title;
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            // isText is true only for Title parts. Titles use the body style and
                            // textColor, while effective dates below use the caption style and
                            // infoColor; both go through the same padding call, with 6 and 10 as
                            // the differing value.
                            if (isText) {
                                composer.startReplaceableGroup(359018160);
                                String text = ((Title) part).text;
                                TextStyle bodyStyle = Typography.body;
                                long textColor = colors.textColor;
                                TextKit.text(text, ModifierUtils.padding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof EffectiveDate) {
                                composer.startReplaceableGroup(359149166);
                                String text = ((EffectiveDate) part).text;
                                TextStyle captionStyle = Typography.caption;
                                long infoColor = colors.infoColor;
                                TextKit.text(text, ModifierUtils.padding(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof Heading) {
                                composer.startReplaceableGroup(-958241367);
                                // Headings stack a divider and the label in a column. The column
                                // node is closed by end(true), followed by both groups.
                                Operation padded = ModifierUtils.padding(companion, 0.0F, 22.0F, 0.0F, 8.0F, 5);
                                ColumnMeasurePolicy policy = Columns.columnMeasurePolicy(Layouts.arrangementTop, ComposeTokens.ALIGN_START, composer, 0);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                PersistentLocalMap locals = composer.currentLocalMap();
                                Operation modifier = TypeCheck.materialize(composer, padded);
                                ComposeNodes.Applier.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                MatcherUtils.set(setMeasureKey, composer, policy);
                                MatcherUtils.set(setLocalsKey, composer, locals);
                                MatcherUtils.set(setHashKey, composer, keyHash);
                                MatcherUtils.finishUpdate(composer);
                                MatcherUtils.set(setModifierKey, composer, modifier);
                                // The divider is the first child of the column, so it is placed
                                // above the heading label.
                                UiComponents.divider(ModifierUtils.padding(companion, 0.0F, 0.0F, 0.0F, 18.0F, 7), composer, 6, 0);
                                String text = ((Heading) part).text;
                                TextStyle labelStyle = Typography.label;
                                TextKit.text(text, null, colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                                // end(true) closes the column node; the next two calls close the
                                // Heading group and then the outer group.
                                composer.end(true);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof Paragraph) {
                                composer.startReplaceableGroup(359534837);
                                String text = ((Paragraph) part).text;
                                // The body style is copied with a 23 sp line height; the same copy
                                // is used for list items.
                                TextStyle styled = TextStyle.copy(Typography.body, 0L, 0L, null, null, null, 0L, TextUnits.sp(23), null, 16646143);
                                long mutedColor = colors.mutedColor;
                                // Paragraphs and bullet text both use mutedColor, while titles and
                                // headings use textColor.
                                TextKit.text(text, ModifierUtils.padding(companion, 0.0F, 5.0F, 1), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, styled, composer, 48, 0, 131064);
                                composer.end(false);
                                composer.end(false);
                            } else if (part instanceof Bullet) {
                                composer.startReplaceableGroup(-958228117);
                                // Bullets build a top-aligned row like kind 0, holding the dot box
                                // followed by the text.
                                Operation padded = ModifierUtils.padding(companion, 0.0F, 4.0F, 1);
                                RowMeasurePolicy measure = RowLayout.measurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, ComposeTokens.ALIGN_TOP, composer, 0);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                PersistentLocalMap locals = composer.currentLocalMap();
                                Operation modifier = TypeCheck.materialize(composer, padded);
                                ComposeNodes.Applier.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                MatcherUtils.set(setMeasureKey, composer, measure);
                                MatcherUtils.set(setLocalsKey, composer, locals);
                                MatcherUtils.set(setHashKey, composer, keyHash);
                                MatcherUtils.finishUpdate(composer);
                                MatcherUtils.set(setModifierKey, composer, modifier);
                                // The list bullet is a padded 5 dot, clipped to a circle and filled
                                // with borderColor.
                                BoxLayout.box(ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(ModifierUtils.padding(companion, 0.0F, 9.0F, 12.0F, 0.0F, 9), 5.0F), RoundedShapes.CIRCLE), colors.borderColor, Shapes.RECTANGLE), composer, 0);
                                String text = ((Bullet) part).text;
                                TextStyle styled = TextStyle.copy(Typography.body, 0L, 0L, null, null, null, 0L, TextUnits.sp(23), null, 16646143);
                                TextKit.text(text, null, colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, styled, composer, 0, 0, 131066);
                                // Closes the row node, then the Bullet group and the outer group,
                                // in that order.
                                composer.end(true);
                                composer.end(false);
                                composer.end(false);
                            } else {
                                // Any other MarkdownBlock subtype opens and closes an empty group,
                                // then calls Errors.noWhenBranch and sets unit to null, so if that
                                // call returns, invoke returns null instead of Unit.
                                composer.startReplaceableGroup(-958250915);
                                composer.end(false);
                                Errors.noWhenBranch();
                                unit = null;
                            }
                            return unit;
                        }
                        // A null part takes the same path as an unmatched subtype, with the same
                        // group key.
                        composer.startReplaceableGroup(-958250915);
                        composer.end(false);
                        Errors.noWhenBranch();
                        unit = null;
                    } else {
                        // Skipping leaves items unread, so the index is not looked up for a row
                        // that was not redrawn.
                        composer.skipToGroupEnd();
                    }
                    // Reached after a skip with Unit, or after the null-part path with null.
                    return unit;
                }
        }
    }
}
