/*
 * Bundles many small composable bodies and callbacks behind one Function2, where kind picks the
 * body and first and second carry the values it captured. Most kinds take a Composer and a
 * changed-flags Integer. Some emit UI directly: a Markdown column, a row bar, a warning column,
 * labels. Others forward to another composable with fixed flags. The rest insert list entries,
 * measure through subcomposition, clean up slot values for a RememberEventDispatcher, draw under
 * snapshot read observation, or build a text context menu. Kind 4 builds a kind 5 instance as the
 * content it subcomposes, so those two kinds work as a pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * One Function2 that dispatches on kind. The meaning and type of first and second depend on kind,
 * and each branch casts them, so a value of the wrong type for its kind fails with a
 * ClassCastException. Any kind outside 0 to 28 runs the default branch.
 */
public final class LambdaContent implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke and is fixed once the object is built; constructors need a
     * value cast to byte.
     */
    public final byte kind;
    /**
     * First captured value, cast by each branch to the type that branch expects; for kind 0 it is
     * the Markdown source String, for kind 3 a Modifier.
     */
    public final Object first;
    /**
     * Second captured value, also cast per branch; in kinds 0, 1, 6, 25 and 26 it is the ChatTheme
     * whose colors the text uses.
     */
    public final Object second;
    /**
     * Takes kind first; the int argument is ignored and nothing is stored for it, so both
     * constructors leave an object in the same state.
     */
    public LambdaContent(byte kind, int unused, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes kind last; kind 4 uses this form to wrap its content and constraints scope as a kind 5
     * instance.
     */
    public LambdaContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Runs the branch for kind and casts a and b as that branch needs. Composable and callback
     * branches return Unit. Kinds 4 and 21 return whatever their policy's measure call returns.
     * Kind 0 returns null when it meets a block of no known type.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Sentinel that rememberedValue yields when nothing has been stored at this spot; kinds
        // 14, 20 and 25 compare against it by identity to decide when to build and store a new
        // value.
        Sentinel empty = ComposerSentinels.EMPTY;
        // Passed to createNode each time a layout node is emitted while the composer is inserting.
        NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Renders Markdown text as a column spaced by 7. The text is first parsed line by line
            // into a block list, then each block is emitted with its own group and styling.
            case 0: {
                // The four node setters are applied to every node this branch emits, always in the
                // order measure policy, locals, key hash, then modifier.
                NodeSetter setModifier = ComposeTokens.SET_MODIFIER;
                NodeSetter setKeyHash = ComposeTokens.SET_KEY_HASH;
                NodeSetter setLocals = ComposeTokens.SET_LOCALS;
                NodeSetter setPolicy = ComposeTokens.SET_MEASURE_POLICY;
                String markdown = (String)this.first;
                ChatTheme colors = (ChatTheme)this.second;
                Composer composer = (Composer)a;
                // Unboxing the Integer means a null b throws NullPointerException before anything
                // is composed.
                int changedFlags = (Integer)b;
                // shouldStart gets bit 0 of changedFlags and whether the low two bits are anything other than
                // 2. When it returns false, the whole body is skipped through skipToGroupEnd. The
                // other kinds that read changedFlags test it the same way.
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ArrangementAlignment alignment = new SpacingAlignment((byte)0);
                    ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(7.0F, alignment), ComposeTokens.ALIGN_START, composer, 6);
                    // The long compositeKeyHash is folded to an int by Long.hashCode before being
                    // set on the node.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentLocalMap locals = composer.currentLocals();
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    Modifier modifier = TypeCheck.materialize(composer, modifierRoot);
                    // When inserting, this spot has no node yet, so a new one is created with the
                    // factory. Otherwise the existing node is reused and only its properties are
                    // updated.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, locals);
                    NodeUpdates.set(setKeyHash, composer, keyHash);
                    // finishUpdate runs between the key hash and the modifier, the same order used
                    // by every node emitted in this class.
                    MatcherUtils.finishUpdate(composer);
                    NodeUpdates.set(setModifier, composer, modifier);
                    // Wraps all block emission. The group is closed after the loop, just before
                    // the column node itself is ended with endGroup(true).
                    composer.startReplaceableGroup(1749268902);
                    InlineRule rule = MarkdownText.INLINE_RULE;
                    // split the text into blocks: code fences, headings, list items and paragraphs
                    ArrayList blocks = new ArrayList<>();
                    // Collects consecutive plain lines until a blank line, the end of input, or a
                    // line of another block type flushes them as one paragraph.
                    StringBuilder paragraph = new StringBuilder();
                    // CR LF pairs are turned into single newlines before splitting, so no line
                    // keeps a trailing carriage return.
                    List lines = StringUtils.lines(StringUtil.replace(markdown, "\r\n", "\n"));
                    for (int i = 0; i < lines.size(); i++) {
                        // The trimmed copy is used only for matching; leading indentation does not
                        // stop a line from being seen as a heading or list item.
                        String line = StringUtils.trim((String)lines.get(i)).toString();
                        // Three backticks open a fence. Any paragraph in progress is flushed
                        // first, and text after the backticks on the opening line is discarded.
                        if (StringUtil.startsWith(line, "```", false)) {
                            MarkdownText.flushParagraph(paragraph, blocks);
                            StringBuilder code = new StringBuilder();
                            // Steps past the opening fence. The inner loop stops on the closing
                            // fence, so the outer i++ then steps past that too. With no closing
                            // fence, every remaining line becomes code.
                            i++;
                            // collect lines up to the closing fence
                            for (; i < lines.size()
                                    && !StringUtil.startsWith(StringUtils.trim((String)lines.get(i)).toString(), "```", false); i++) {
                                // The untrimmed line is appended, so code keeps its indentation.
                                code.append((String)lines.get(i));
                                code.append('\n');
                            }
                            // Only trailing whitespace is removed: lines "x" and "  y" give "x\n
                            // y\n" and then "x\n  y".
                            String codeText = StringUtils.trimEnd(code.toString()).toString();
                            blocks.add(new CodeBlock(codeText));
                        } else {
                            // One to six # followed by whitespace. "#### Title" gives
                            // HeadingBlock("Title"). "#Title" and "####### x" do not match and end
                            // up in a paragraph.
                            Pattern heading = Pattern.compile("^#{1,6}\\s+");
                            if (heading.matcher(line).find()) {
                                MarkdownText.flushParagraph(paragraph, blocks);
                                // The same pattern strips the marker; the ^ anchor limits
                                // replaceAll to the start of the line.
                                Pattern headingPrefix = Pattern.compile("^#{1,6}\\s+");
                                String text = headingPrefix.matcher(line).replaceAll("");
                                blocks.add(new HeadingBlock(Objects.requireNonNull(text)));
                            } else {
                                // A dash, asterisk or bullet character followed by whitespace. "*
                                // item" gives ListItemBlock with marker "•" and text "item".
                                // "**bold**" is not a list item, because the first asterisk is
                                // followed by another asterisk, not whitespace.
                                Pattern bullet = Pattern.compile("^[-*\u2022]\\s+");
                                if (bullet.matcher(line).find()) {
                                    MarkdownText.flushParagraph(paragraph, blocks);
                                    Pattern bulletPrefix = Pattern.compile("^[-*\u2022]\\s+");
                                    String text = bulletPrefix.matcher(line).replaceAll("");
                                    blocks.add(new ListItemBlock("\u2022", text));
                                } else {
                                    // One or two digits, then . or ), then whitespace; "100. x"
                                    // has three digits, so it stays paragraph text.
                                    Pattern numbered = Pattern.compile("^\\d{1,2}[.)]\\s+");
                                    if (numbered.matcher(line).find()) {
                                        MarkdownText.flushParagraph(paragraph, blocks);
                                        // The marker is the text before the first space with
                                        // trailing ) and . trimmed, plus a dot: "3) step" gives
                                        // "3" then "3.", and the stripped text is "step".
                                        String marker = StringUtils.trimEndChars(StringUtils.substringBefore(line, ' '), ')', '.') + ".";
                                        Pattern numberedPrefix = Pattern.compile("^\\d{1,2}[.)]\\s+");
                                        String text = numberedPrefix.matcher(line).replaceAll("");
                                        blocks.add(new ListItemBlock(marker, text));
                                    } else if (line.length() == 0) {
                                        MarkdownText.flushParagraph(paragraph, blocks);
                                    } else {
                                        // Joins paragraph lines with newlines, so lines "a" and
                                        // "b" become "a\nb" rather than "ab".
                                        if (paragraph.length() > 0) {
                                            paragraph.append('\n');
                                        }
                                        paragraph.append(line);
                                    }
                                }
                            }
                        }
                    }
                    // Flushes once more so a paragraph at the very end of the text is not lost.
                    MarkdownText.flushParagraph(paragraph, blocks);
                    // The size is read once; blocks is not changed while it is being emitted.
                    int size = blocks.size();
                    int index = 0;
                    while (index < size) {
                        Object item = blocks.get(index);
                        index++;
                        MarkdownBlock block = (MarkdownBlock)item;
                        // A null block skips every type check and falls through to the code below.
                        if (block != null) {
                            if (block instanceof CodeBlock) {
                                // Each block type opens a replaceable group with its own key, so a
                                // block that changes type at the same position does not share a
                                // group with its previous type.
                                composer.startReplaceableGroup(380760043);
                                // Built inside out: full width, clipped to corners of radius 10,
                                // filled with colors.codeBackground, scrolled horizontally with a
                                // remembered scroll state, then padded by 10 inside.
                                Modifier codeModifier = Equality.paddingAll(Equality.horizontalScroll(Equality.backgroundShape(ShapeUtils.clip(SizeUtils.FILL_MAX_WIDTH, RoundedShapes.of(10.0F)), colors.codeBackground, ShapeUtils.RECTANGLE), Equality.rememberScrollState(composer)
                                        ), 10.0F);
                                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeTokens.alignTopStart, false);
                                int codeKeyHash = Long.hashCode(composer.compositeKeyHash);
                                PersistentLocalMap codeLocals = composer.currentLocals();
                                Modifier codeNodeModifier = TypeCheck.materialize(composer, codeModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(setPolicy, composer, boxPolicy);
                                NodeUpdates.set(setLocals, composer, codeLocals);
                                NodeUpdates.set(setKeyHash, composer, codeKeyHash);
                                MatcherUtils.finishUpdate(composer);
                                NodeUpdates.set(setModifier, composer, codeNodeModifier);
                                Set keywords = SyntaxHighlighter.keywords;
                                // Highlighting takes the theme, so token colors come from colors
                                // while the default text color is colors.text.
                                AnnotatedString code = SyntaxHighlighter.highlight(((CodeBlock)block).code, colors);
                                TextStyle codeStyle = Typography.code;
                                TextKit.styledText(code, null, colors.text, 0L, 0L, 0L, 0, false, 0, 0, null, null, codeStyle, composer, 0, 0, 262138);
                                // Closes the box node first and then the replaceable group, in
                                // reverse of the order they were opened.
                                composer.endGroup(true);
                                composer.endGroup(false);
                                continue;
                            }
                            if (block instanceof HeadingBlock) {
                                composer.startReplaceableGroup(-1081033219);
                                InlineRule headingRule = MarkdownText.INLINE_RULE;
                                AnnotatedString heading = MarkdownText.inline(((HeadingBlock)block).text, colors);
                                // Copies the subtitle style with the font size changed to 15.5 sp.
                                TextStyle headingStyle = TextStyle.copy(Typography.subtitle, 0L, TextUnits.sp(15.5F), null, null, null, 0L, 0L, null, 16777213);
                                long textColor = colors.text;
                                // Heading text gets padding of 2 through the padding helper and
                                // uses colors.text.
                                TextKit.styledText(heading, Equality.padding(modifierRoot, 0.0F, 2.0F, 0.0F, 0.0F, 13), textColor, 0L, 0L, 0L, 0, false, 0, 0,
                                        null, null, headingStyle, composer, 48, 0, 262136);
                                composer.endGroup(false);
                                continue;
                            }
                            // Each list item is a row: the marker in colors.accent, then the item
                            // text with inline Markdown applied in colors.text. Both use the body
                            // style.
                            if (block instanceof ListItemBlock) {
                                composer.startReplaceableGroup(380775829);
                                Modifier itemModifier = Equality.padding(modifierRoot, 2.0F, 0.0F, 0.0F, 0.0F, 14);
                                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, ComposeTokens.ALIGN_TOP, composer, 0);
                                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                                PersistentLocalMap rowLocals = composer.currentLocals();
                                Modifier rowNodeModifier = TypeCheck.materialize(composer, itemModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(setPolicy, composer, rowPolicy);
                                NodeUpdates.set(setLocals, composer, rowLocals);
                                NodeUpdates.set(setKeyHash, composer, rowKeyHash);
                                MatcherUtils.finishUpdate(composer);
                                NodeUpdates.set(setModifier, composer, rowNodeModifier);
                                ListItemBlock listItem = (ListItemBlock)block;
                                String marker = listItem.marker;
                                TextStyle bodyStyle = Typography.body;
                                long accent = colors.accent;
                                TextKit.text(marker, SizeUtils.widthIn(modifierRoot, 0.0F, 2), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48,
                                        0, 131064);
                                InlineRule itemRule = MarkdownText.INLINE_RULE;
                                TextKit.styledText(MarkdownText.inline(listItem.text, colors), null, colors.text, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0,
                                        0, 262138);
                                composer.endGroup(true);
                                composer.endGroup(false);
                                continue;
                            }
                            if (block instanceof ParagraphBlock) {
                                composer.startReplaceableGroup(-1080539172);
                                InlineRule paragraphRule = MarkdownText.INLINE_RULE;
                                AnnotatedString text = MarkdownText.inline(((ParagraphBlock)block).text, colors);
                                TextStyle bodyStyle = Typography.body;
                                TextKit.styledText(text, null, colors.text, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 262138);
                                composer.endGroup(false);
                                continue;
                            }
                        }
                        // Only reached for a null block or a type other than the four handled. An
                        // empty group is recorded, noWhenBranch is called, and invoke returns null
                        // instead of Unit.
                        composer.startReplaceableGroup(380758791);
                        composer.endGroup(false);
                        Errors.noWhenBranch();
                        return null;
                    }
                    // Closes the group opened before parsing, then ends the column node with
                    // endGroup(true).
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    // When shouldStart says no, the output already recorded for this group is kept
                    // and nothing is rebuilt.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows section.title in the label style and colors.label.
            case 1: {
                Section section = (Section)this.first;
                ChatTheme colors = (ChatTheme)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String title = section.title;
                    TextStyle labelStyle = Typography.label;
                    TextKit.text(title, null, colors.label, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Callback taking an index a and an entry b. The entry is inserted only when its key
            // is not in filter.seen, and Unit is emitted on entries.changes only after an
            // insertion, so a seen key gives neither a change nor an event.
            case 2: {
                ItemFilter filter = (ItemFilter)this.first;
                EntryList entries = (EntryList)this.second;
                int index = (Integer)a;
                ListEntry entry = (ListEntry)b;
                if (!filter.seen.contains(entry.key)) {
                    entries.insert(index, entry);
                    entries.changes.emit(unit);
                }
                return unit;
            }
            // Forwards first and second to Containers.frame with fixed flags; b is not read.
            case 3: {
                Modifier modifier = (Modifier)this.first;
                Function2 content = (Function2)this.second;
                Composer composer = (Composer)a;
                Containers.frame(modifier, content, composer, RecomposeFlags.update(1));
                return unit;
            }
            // Measures a constraints-aware box. It wraps scope and the packed constraints in a
            // BoxWithConstraintsScopeImpl, subcomposes a kind 5 instance that runs content in that
            // scope, and passes the result to policy.measure with the same constraints.
            case 4: {
                LayoutPolicy policy = (LayoutPolicy)this.first;
                ComposableBlock content = (ComposableBlock)this.second;
                SubcomposeScope scope = (SubcomposeScope)a;
                LayoutConstraints constraints = (LayoutConstraints)b;
                long value = constraints.value;
                BoxWithConstraintsScopeImpl constraintsScope = new BoxWithConstraintsScopeImpl(scope, value);
                LambdaContent slot = new LambdaContent(content, constraintsScope, (byte)5);
                return policy.measure(scope, scope.subcompose(new RestartableLambda(-431986394, true, slot), unit), constraints.value);
            }
            // The slot built by kind 4: calls content with its scope receiver, unless shouldStart
            // says to skip.
            case 5: {
                ComposableBlock content = (ComposableBlock)this.first;
                BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    content.call(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same as kind 1, but for a NoteItem's title.
            case 6: {
                NoteItem note = (NoteItem)this.first;
                ChatTheme colors = (ChatTheme)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String title = note.title;
                    TextStyle labelStyle = Typography.label;
                    TextKit.text(title, null, colors.label, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards to entryCard with fixed flags; b is not read. Kinds 8, 10, 12, 13, 15, 16,
            // 18, 23 and 27 forward in the same way.
            case 7: {
                NoteActions actions = (NoteActions)this.first;
                NoteItem note = (NoteItem)this.second;
                Composer composer = (Composer)a;
                UiHelpers.entryCard(actions, note, composer, RecomposeFlags.update(9));
                return unit;
            }
            case 8: {
                Modifier modifier = (Modifier)this.first;
                NoArgBlock onClick = (NoArgBlock)this.second;
                Composer composer = (Composer)a;
                UiHelpers.tapArea(modifier, onClick, composer, RecomposeFlags.update(49));
                return unit;
            }
            // Emits a full-width row whose height is 36 when DisplayState.compact holds true and
            // 40 otherwise. The row is padded by insets, with centred arrangement and vertical
            // alignment, and content is called with RowScopeImpl as its receiver.
            case 9: {
                WindowInsets insets = (WindowInsets)this.first;
                ComposableBlock content = (ComposableBlock)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier modifier = UiOps.paddingInsets(SizeOps.height(BaseModifiers.FULL, ((Boolean)DisplayState.compact.getValue()).booleanValue() ? 36.0F : 40.0F), insets);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposeHelpers.ARRANGEMENT_CENTER, ComposeTokens.ALIGN_CENTER_VERTICALLY, composer, 54);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentLocalMap locals = composer.currentLocals();
                    Modifier nodeModifier = TypeCheck.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Same setter order as the other nodes; endGroup(true) after content closes
                    // this row node.
                    NodeUpdates.set(ComposeTokens.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdates.set(ComposeTokens.SET_LOCALS, composer, locals);
                    NodeUpdates.set(ComposeTokens.SET_KEY_HASH, composer, keyHash);
                    MatcherUtils.finishUpdate(composer);
                    NodeUpdates.set(ComposeTokens.SET_MODIFIER, composer, nodeModifier);
                    content.call(RowScopeImpl.INSTANCE, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Modifier modifier = (Modifier)this.first;
                Function1 onChange = (Function1)this.second;
                Composer composer = (Composer)a;
                UiHelpers.inputArea(modifier, onChange, composer, RecomposeFlags.update(1));
                return unit;
            }
            // Provides host to content through withHost inside a replaceable group; the group is
            // skipped as a whole when shouldStart says no.
            case 11: {
                AndroidComposeView host = (AndroidComposeView)this.first;
                ComposableBlock content = (ComposableBlock)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.startReplaceableGroup(1759209312);
                    HostProviders.withHost(host, content, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LocalValues values = (LocalValues)this.first;
                ComposableBlock content = (ComposableBlock)this.second;
                Composer composer = (Composer)a;
                HostProviders.withLocals(values, content, composer, RecomposeFlags.update(1));
                return unit;
            }
            case 13: {
                ContentSlots screen = (ContentSlots)this.first;
                RenderTarget args = (RenderTarget)this.second;
                Composer composer = (Composer)a;
                screen.render(args, composer, RecomposeFlags.update(1));
                return unit;
            }
            // Remembers a derived state over state's data property. It is rebuilt only when state
            // differs from the one seen last time or nothing is stored, and the popup reads its
            // current value on every run.
            case 14: {
                ContextMenuState state = (ContextMenuState)this.first;
                MenuAnchor anchor = (MenuAnchor)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = StateFactory.derived(new PropertyRef(0, state, ContextMenuState.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                (byte)4));
                        composer.updateRememberedValue(remembered);
                    }
                    ContextMenus.popup(anchor, (ContextMenuData)((StateValue)remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the popup with data given directly instead of derived state, using fixed
            // flags.
            case 15: {
                MenuAnchor anchor = (MenuAnchor)this.first;
                ContextMenuData data = (ContextMenuData)this.second;
                Composer composer = (Composer)a;
                ContextMenus.popup(anchor, data, composer, RecomposeFlags.update(1));
                return unit;
            }
            case 16: {
                PreviewModel model = (PreviewModel)this.first;
                NoArgBlock onClose = (NoArgBlock)this.second;
                Composer composer = (Composer)a;
                Previews.pane(model, onClose, composer, RecomposeFlags.update(1));
                return unit;
            }
            // Handles one slot: a is its index in writer, b the value stored there.
            case 17: {
                RememberEventDispatcher manager = (RememberEventDispatcher)this.first;
                SlotWriter writer = (SlotWriter)this.second;
                int slotIndex = (Integer)a;
                // Node callbacks are only queued on manager.releasing. A ReusableRememberObserver is left
                // in place. An ObserverHolder or RecomposeScopeImpl is cleared from its slot before being
                // forgotten or released. Other values are ignored.
                if (b instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback)b;
                    manager.releasing.add(callback);
                } else if (!(b instanceof ReusableRememberObserver)) {
                    if (b instanceof ObserverHolder) {
                        // The slot is cleared before forget is called, so writer no longer holds
                        // the value when it is forgotten.
                        SlotOps.clearSlot(writer, slotIndex, b);
                        manager.forget((ObserverHolder)b);
                    } else if (b instanceof RecomposeScopeImpl) {
                        SlotOps.clearSlot(writer, slotIndex, b);
                        ((RecomposeScopeImpl)b).release();
                    }
                }
                return unit;
            }
            case 18: {
                NoteActions actions = (NoteActions)this.first;
                Function1 onSelect = (Function1)this.second;
                Composer composer = (Composer)a;
                NoteMenus.menu(actions, onSelect, composer, RecomposeFlags.update(9));
                return unit;
            }
            // Composes content in a reusable group keyed by the active flag. When active, content
            // runs. When inactive on recomposition, the old content is skipped if the flag did not
            // change, or deactivated if it did.
            case 19: {
                ActivationState state = (ActivationState)this.first;
                Function2 content = (Function2)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Boolean value = (Boolean)state.active.getValue();
                    boolean active = value;
                    composer.startReusableGroup(value);
                    // Records the flag even when active, so a later switch to inactive is seen as
                    // a change.
                    boolean changed = composer.changedBoolean(active);
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // Nothing may have been emitted in this group yet; deactivation covers the
                        // whole rest of the group.
                        if (composer.groupNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is no old content, so nothing is skipped or
                        // deactivated.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.skipGroup();
                            } else {
                                // deactivate the rest of the group and drop its pending invalidations
                                SlotReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ComposerChangeListWriter changeWriter = composer.changeWriter;
                                // Pending operations are realized before DEACTIVATE is pushed, so
                                // the deactivation lands after them in the change list.
                                changeWriter.realizeOperations(false);
                                changeWriter.changeList.operations.push(ChangeOp.DEACTIVATE);
                                // Invalidations between the group's start and end are dropped,
                                // then the reader moves to the group's end so the old content is
                                // not visited.
                                SlotOps.removeInvalidations(composer.invalidations, start, end);
                                composer.reader.skipToEnd();
                            }
                        }
                    }
                    // When this group's parent is the group where reuse began, reuse ends here:
                    // the flag is cleared and reusingGroup reset to -1 before the group closes.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Composes one lazy layout item from a cached index and key. The index is checked
            // against the current provider and corrected by key lookup before the item content is
            // emitted.
            case 20: {
                LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory)this.first;
                CachedItem item = (CachedItem)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    LazyLayoutItemProvider provider = (LazyLayoutItemProvider)factory.providerSource.get();
                    // The count check comes before keyAt, so keyAt is only called with an index
                    // below itemCount.
                    int index = item.index;
                    Object key = item.key;
                    // the cached index is stale when the key has moved
                    if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                        // Example: item cached at index 3 with key k, and k now at 5: indexOf
                        // gives 5 and item.index becomes 5. If k is gone, indexOf gives -1,
                        // item.index keeps 3 and only an empty group is emitted.
                        index = provider.indexOf(key);
                        if (index != -1) {
                            item.index = index;
                        }
                    }
                    if (index != -1) {
                        // Present and absent items use different group keys, so the item content
                        // and the empty case never share a group.
                        composer.startReplaceableGroup(-1664741271);
                        SkippableItem.itemContent(provider, factory.stateHolder, index, item.key, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1664505826);
                        composer.endGroup(false);
                    }
                    // An ItemDisposer is remembered per item instance and handed to
                    // disposableEffect together with key.
                    boolean changed = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ItemDisposer(item, (byte)0);
                        composer.updateRememberedValue(remembered);
                    }
                    UiOps.disposableEffect(key, (Function1)remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Wraps factory and the subcompose scope in a new LazyLayoutMeasureScopeImpl on each
            // call and returns policy's measure result for the packed constraints.
            case 21: {
                LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory)this.first;
                LazyLayoutMeasurePolicy policy = (LazyLayoutMeasurePolicy)this.second;
                SubcomposeScope scope = (SubcomposeScope)a;
                LayoutConstraints constraints = (LayoutConstraints)b;
                return policy.measure(new LazyLayoutMeasureScopeImpl(factory, scope), constraints.value);
            }
            // Calls content with the lazy item scope as receiver unless shouldStart says to skip.
            case 22: {
                ComposableBlock content = (ComposableBlock)this.first;
                LazyItemScope itemScope = (LazyItemScope)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    content.call(itemScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ThreadModel thread = (ThreadModel)this.first;
                Function1 onAction = (Function1)this.second;
                Composer composer = (Composer)a;
                UiExtras.threadView(thread, onAction, composer, RecomposeFlags.update(7));
                return unit;
            }
            // Draws for coordinator when its layout node is attached. The canvas and layer are
            // stored on it, then drawBlock runs under observeReads with ON_COMMIT, so reads made
            // while drawing are tracked against coordinator.
            case 24: {
                Coordinator coordinator = (Coordinator)this.first;
                DrawBlock drawBlock = (DrawBlock)this.second;
                Canvas canvas = (Canvas)a;
                GraphicsLayer layer = (GraphicsLayer)b;
                LayoutNode node = coordinator.layoutNode;
                if (node.isAttached()) {
                    coordinator.drawCanvas = canvas;
                    coordinator.drawLayer = layer;
                    // The owner is cast to AndroidComposeView, so any other owner type throws
                    // ClassCastException here.
                    OwnerSnapshotObserver snapshotObserver = ((AndroidComposeView)Owners.requireOwner(node)).getSnapshotObserver();
                    CommitCallback onCommit = Coordinator.ON_COMMIT;
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock);
                    // Cleared only after observeReads returns.
                    coordinator.drawSkipped = false;
                } else {
                    // A detached node does not run drawBlock; the flag records that this draw was
                    // skipped.
                    coordinator.drawSkipped = true;
                }
                return unit;
            }
            // Remembers a ClickHandler around callback, rebuilt only when callback changes or
            // nothing is stored, and uses it as the button's click action. The button's label is
            // built with colors.
            case 25: {
                Function1 callback = (Function1)this.first;
                ChatTheme colors = (ChatTheme)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ClickHandler(callback, (byte)1);
                        composer.updateRememberedValue(remembered);
                    }
                    ResourceUtils.button((NoArgBlock)remembered, null, false, null, null, null, Layouts.composableLambda(-1094902658, new ButtonLabelContent(colors, (byte)11), composer), composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a column with a message naming the entries of names joined by ", ", a spacer
            // of height 8, and a shorter hint line in colors.hint.
            case 26: {
                List names = (List)this.first;
                ChatTheme colors = (ChatTheme)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.VERTICAL_ARRANGEMENT, ComposeTokens.ALIGN_START, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentLocalMap locals = composer.currentLocals();
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    Modifier modifier = TypeCheck.materialize(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(ComposeTokens.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(ComposeTokens.SET_LOCALS, composer, locals);
                    NodeUpdates.set(ComposeTokens.SET_KEY_HASH, composer, keyHash);
                    MatcherUtils.finishUpdate(composer);
                    NodeUpdates.set(ComposeTokens.SET_MODIFIER, composer, modifier);
                    // For names ["A", "B"] the message begins "It reads A, B." followed by the
                    // fixed sentence.
                    String message = StringFormat.concat3("It reads ", CollectionUtils.joinToString(names, ", ", null, null, null, 62),
                            ". A public site runs in the visitor's browser, so anyone who opens it can read a key that is inside it, and use up your quota.");
                    TextStyle bodyStyle = Typography.body;
                    TextKit.text(message, null, colors.body, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeUtils.height(modifierRoot, 8.0F));
                    TextStyle labelStyle = Typography.label;
                    TextKit.text("Publish without the key and the site shows that it needs one. Include it only if it is a free or restricted key.",
                            null, colors.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                DrawableView view = (DrawableView)this.first;
                Drawable drawable = (Drawable)this.second;
                Composer composer = (Composer)a;
                view.render(drawable, composer, RecomposeFlags.update(49));
                return unit;
            }
            // Fills builder with text context menu items. It passes whether there is a selection,
            // the visible plain text or null when none is visible, the selection mapped to
            // original offsets or null, the enabled flag, and a MenuAction bound to state,
            // clipboard and context.
            case 28: {
                SelectionState state = (SelectionState)this.first;
                ClipboardManager clipboard = (ClipboardManager)this.second;
                MenuBuilder builder = (MenuBuilder)a;
                Context context = (Context)b;
                boolean hasSelection = state.hasSelection();
                StyledText text = state.visibleText();
                String plain = text != null ? text.text : null;
                TextRangeValue selection = state.selection;
                TextRangeValue mapped;
                if (selection != null) {
                    // map both ends of the selection back to the original text
                    long packed = selection.packed;
                    OffsetMap offsetMap = state.offsetMap;
                    // The start offset is in the high 32 bits and the end in the low 32. For
                    // packed 0x0000000500000009, start 5 and end 9 each go through toOriginal and
                    // are packed again.
                    long range = LayoutUtil.packRange(offsetMap.toOriginal((int)(packed >> 32)), offsetMap.toOriginal((int)(packed & 0xffffffffL)));
                    mapped = new TextRangeValue(range);
                } else {
                    mapped = null;
                }
                ContextMenuItems.build(builder, context, hasSelection, plain, mapped, state.enabled, new MenuAction(state, clipboard, context, (byte)22));
                return unit;
            }
            // Shows a page for first as a PageState with content, unless shouldStart says to skip.
            default: {
                PageState page = (PageState)this.first;
                ComposableBlock content = (ComposableBlock)this.second;
                Composer composer = (Composer)a;
                int changedFlags = (Integer)b;
                if (composer.shouldStart(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Pages.page(page, null, null, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
