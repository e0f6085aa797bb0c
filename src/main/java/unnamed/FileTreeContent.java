/*
 * Draws one of three pieces of UI from a single Function2, chosen by tag. Tag 0 builds a column of
 * file rows grouped under folder headers, and tag 1 hands its fields to ModelPicker.pickerSheet.
 * Tag 2, and any tag other than 0 or 1, shows a button that runs a remembered ReportTask. Each
 * invoke gets a composer and a changed-flags Integer; tags 0 and 2 first ask the composer whether
 * to run and skip the group otherwise. The tag 0 body reads the view model, two mutable states and
 * a path-to-content map captured at construction, and its node and group starts must stay paired
 * with their ends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * One drawing body that switches on tag. The constructor chosen fixes tag and the order in which
 * arguments land in first..sixth, so each case casts the fields back by position.
 */
public final class FileTreeContent implements Function2<Object, Object, Object> {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Tag 2 constructor. Arguments are stored out of parameter order, with message in first,
     * colors in second, the view model in fifth and onDismiss in sixth, to match the casts in the
     * default branch of invoke.
     */
    public FileTreeContent(BuildViewModel viewModel, ChatLogEntry message, Supplier onDismiss, MutableState selectedReason, MutableState details, ChatTheme colors) {
        this.tag = 2;
        this.fifth = viewModel;
        this.first = message;
        this.sixth = onDismiss;
        this.third = selectedReason;
        this.fourth = details;
        this.second = colors;
    }

    /**
     * Tag 0 constructor. Every path in filesByFolder's lists is later looked up in contents, and a
     * missing entry makes invoke throw NullPointerException.
     */
    public FileTreeContent(LinkedHashMap filesByFolder, ChatTheme colors, MutableState openFile, MutableState fileShown, BuildViewModel viewModel, Map contents) {
        this.tag = 0;
        this.first = filesByFolder;
        this.second = colors;
        this.third = openFile;
        this.fourth = fileShown;
        this.fifth = viewModel;
        this.sixth = contents;
    }

    /**
     * Tag 1 constructor; the six stored values reach pickerSheet in this same order.
     */
    public FileTreeContent(List items, List otherItems, String firstText, String secondText, Callback valueCallback, Supplier action, int flags) {
        this.tag = 1;
        this.first = items;
        this.second = otherItems;
        this.third = firstText;
        this.fourth = secondText;
        this.fifth = valueCallback;
        this.sixth = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte tag = this.tag;
        // The slot value getRemembered yields when nothing has been remembered yet; both remember
        // blocks compare against it.
        EmptyMarker empty = ComposerSentinels.EMPTY;
        // The Unit result returned by every branch.
        kotlin.Unit payload = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object first = this.first;
        Object fifth = this.fifth;
        switch (tag) {
            case 0:
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                // Bit 0, and whether the low two bits differ from 2, go to shouldRun; changed = 2
                // gives (0, false) and changed = 3 gives (1, true). When it returns false the
                // group is skipped and nothing is drawn.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Layouts.VERTICAL_ARRANGEMENT, ComposeTokens.ALIGN_START, composer, 0);
                    // Long.hashCode folds the 64-bit compound key to an int by XOR of its two
                    // halves; the result is set on the node below.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalMap locals = composer.currentLocals();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Operation modifier = TypeCheck.materialize(composer, companion);
                    // Node emission creates a node when the composer is inserting and reuses one
                    // otherwise, then sets measure policy, locals, key hash and modifier. This
                    // column node is closed by the end(true) after the folder loop.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.reuseNode();
                    }
                    MatcherUtils.set(ComposeTokens.SET_MEASURE_POLICY, composer, measurePolicy);
                    MatcherUtils.set(ComposeTokens.SET_LOCALS, composer, locals);
                    MatcherUtils.set(ComposeTokens.SET_KEY_HASH, composer, keyHash);
                    MatcherUtils.finishUpdate(composer);
                    MatcherUtils.set(ComposeTokens.SET_MODIFIER, composer, modifier);
                    composer.startGroup(199748419);
                    // Folders are copied into a TreeMap ordered by ByteComparator, so headers
                    // follow that comparator rather than the LinkedHashMap's insertion order. Keys
                    // the comparator treats as equal merge into one entry, and the later list
                    // replaces the earlier one.
                    ByteComparator comparator = new ByteComparator((byte) 7);
                    TreeMap sortedFolders = new TreeMap(comparator);
                    sortedFolders.putAll((LinkedHashMap) first);
                    Set entrySet = sortedFolders.entrySet();
                    Iterator folderIterator = entrySet.iterator();
                    while (folderIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) folderIterator.next();
                        String folder = (String) entry.getKey();
                        Iterable paths = (List) entry.getValue();
                        // A non-empty folder gets a header row with an open-folder icon and the
                        // name followed by a slash. The empty name stands for files with no folder
                        // and draws no header.
                        if (folder.length() > 0) {
                            composer.startGroup(-1485256694);
                            Operation folderPadding = Equality.padding(SizeUtils.FILL_MAX_WIDTH, 14.0F, 12.0F, 0.0F, 4.0F, 4);
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, ComposeTokens.ALIGN_CENTER_VERTICALLY, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKey);
                            LocalMap rowLocals = composer.currentLocals();
                            Operation rowModifier = TypeCheck.materialize(composer, folderPadding);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(NodeFactories.CONSTRUCTOR);
                            } else {
                                composer.reuseNode();
                            }
                            MatcherUtils.set(ComposeTokens.SET_MEASURE_POLICY, composer, rowPolicy);
                            MatcherUtils.set(ComposeTokens.SET_LOCALS, composer, rowLocals);
                            MatcherUtils.set(ComposeTokens.SET_KEY_HASH, composer, rowKeyHash);
                            MatcherUtils.finishUpdate(composer);
                            MatcherUtils.set(ComposeTokens.SET_MODIFIER, composer, rowModifier);
                            // Icon and folder text both use the theme's muted color.
                            IconKit.icon("FolderOpen", ((ChatTheme) second).mutedColor, 16.0f, null, 0.0f, composer, 390, 24);
                            Spacers.spacer(composer, SizeUtils.width(companion, 8.0f));
                            TextStyle bodyStyle = Typography.body;
                            TextKit.text(folder.concat("/"), null, ((ChatTheme) second).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            // Closes the header row node, then the header group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The empty branch still opens and closes its own keyed group, so the
                            // start and end pairing is the same whichever branch runs.
                            composer.startGroup(1201963356);
                            composer.end(false);
                        }
                        // One group wraps all the file rows of this folder and is closed after the
                        // inner loop.
                        composer.startGroup(199760580);
                        Iterator pathIterator = paths.iterator();
                        while (pathIterator.hasNext()) {
                            String path = (String) pathIterator.next();
                            Modifier fillWidth = SizeUtils.FILL_MAX_WIDTH;
                            // The click handler is remembered per row. It is rebuilt only when
                            // this path differs from the one last seen or the slot is still empty,
                            // and it captures the openFile and fileShown states.
                            boolean pathChanged = composer.hasChanged(path);
                            Object onClick = composer.getRemembered();
                            if (pathChanged || onClick == empty) {
                                onClick = new ProjectSelectCallback(path, (MutableState) third, (MutableState) fourth, (byte) 1);
                                composer.setRemembered(onClick);
                            }
                            // Rows start 14 from the edge at top level and 38 under a folder
                            // header, so a file in folder "src" is indented 24 more than a root
                            // file.
                            Operation rowPadding = Equality.paddingSides(Layouts.clickable(fillWidth, false, null, (NoArgBlock) onClick, 15), folder.length() == 0 ? 14.0F : 38.0F, 9.0F, 14.0F, 9.0F);
                            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, ComposeTokens.ALIGN_CENTER_VERTICALLY, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKey);
                            LocalMap rowLocals = composer.currentLocals();
                            Operation rowModifier = TypeCheck.materialize(composer, rowPadding);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(NodeFactories.CONSTRUCTOR);
                            } else {
                                composer.reuseNode();
                            }
                            MatcherUtils.set(ComposeTokens.SET_MEASURE_POLICY, composer, rowPolicy);
                            MatcherUtils.set(ComposeTokens.SET_LOCALS, composer, rowLocals);
                            MatcherUtils.set(ComposeTokens.SET_KEY_HASH, composer, rowKeyHash);
                            MatcherUtils.finishUpdate(composer);
                            MatcherUtils.set(ComposeTokens.SET_MODIFIER, composer, rowModifier);
                            IconKit.icon("FileCode", ((ChatTheme) second).iconColor, 16.0f, null, 0.0f, composer, 390, 24);
                            Spacers.spacer(composer, SizeUtils.width(companion, 8.0f));
                            TextStyle bodyStyle = Typography.body;
                            // The row label is what StringUtils.afterLast returns for the path and
                            // '/', laid out with a weight element of 1.0.
                            TextKit.text(StringUtils.afterLast(path, '/'), new WeightModifierElement(1.0f, true), ((ChatTheme) second).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                            // A status badge appears only for paths in the view model's
                            // modifiedPaths set. Either branch opens a keyed group, and the single
                            // end(false) below closes it.
                            if (((Set) ((BuildViewModel) fifth).modifiedPaths.getValue()).contains(path)) {
                                composer.startGroup(375007571);
                                // Index 1 of the undo history is treated as the previous version.
                                // With fewer than two entries previousFiles is null and the badge reads "M".
                                ProjectVersion projectVersion = (ProjectVersion) CollectionUtils.itemAtOrNull(1, ((BuildViewModel) fifth).getUndoHistory());
                                Map previousFiles = projectVersion != null ? projectVersion.files : null;
                                // "A" when the previous version lacks this file, otherwise "M"
                                String status = (previousFiles == null || previousFiles.containsKey(path)) ? "M" : "A";
                                TextStyle labelStyle = Typography.label;
                                TextKit.text(status, null, ((ChatTheme) second).accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(labelStyle, 0L, 0L, FontWeights.STRONG, null, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
                            } else {
                                composer.startGroup(375150760);
                            }
                            composer.end(false);
                            Spacers.spacer(composer, SizeUtils.width(companion, 8.0f));
                            // Every listed path must have content in the map; requireNonNull
                            // throws NullPointerException otherwise, before the count is drawn.
                            Object content = ((Map) sixth).get(path);
                            Objects.requireNonNull(content);
                            TextStyle labelStyle = Typography.label;
                            // The figure shown is the size of the list StringUtils.splitLines
                            // returns for the file content, drawn in the muted color.
                            TextKit.text(String.valueOf(StringUtils.splitLines((CharSequence) content).size()), null, ((ChatTheme) second).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            // Closes this file row's node.
                            composer.end(true);
                        }
                        composer.end(false);
                    }
                    // Closes the group opened before the folder loop, then the column node opened
                    // at the start.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return payload;
            case 1:
                final List items = (List) first;
                final List otherItems = (List) second;
                final String firstText = (String) third;
                final String secondText = (String) fourth;
                final Callback valueCallback = (Callback) fifth;
                final Supplier action = (Supplier) sixth;
                ((Integer) changedObj).intValue();
                // The changed Integer is unboxed but its value is not used, and a non-Integer
                // argument fails with ClassCastException.
                ModelPicker.pickerSheet(items, otherItems, firstText, secondText, valueCallback, action, (UiComposer) composerObj, ChangedFlags.update(221185));
                return payload;
            // Covers tag 2 and any tag besides 0 and 1.
            default:
                UiComposer buttonComposer = (UiComposer) composerObj;
                int buttonChanged = (Integer) changedObj;
                if (buttonComposer.shouldRun(buttonChanged & 1, (buttonChanged & 3) != 2)) {
                    BuildViewModel viewModel = (BuildViewModel) fifth;
                    ChatLogEntry message = (ChatLogEntry) first;
                    Supplier onDismiss = (Supplier) sixth;
                    // The non-short-circuit | runs all three change checks on every pass.
                    // viewModel and message are compared by instance, and onDismiss by hasChanged.
                    boolean inputsChanged = buttonComposer.hasInstanceChanged(viewModel) | buttonComposer.hasInstanceChanged(message) | buttonComposer.hasChanged(onDismiss);
                    Object remembered = buttonComposer.getRemembered();
                    // The ReportTask is rebuilt only when one of those three inputs changed or
                    // nothing is remembered yet. The two MutableState objects are captured at
                    // creation and are not checked.
                    if (inputsChanged || remembered == empty) {
                        ReportTask task = new ReportTask(viewModel, message, onDismiss, (MutableState) third, (MutableState) fourth);
                        buttonComposer.setRemembered(task);
                        remembered = task;
                    }
                    // The button label is a ButtonLabelContent block drawn with the stored colors.
                    ResourceUtils.button((Supplier) remembered, null, false, null, null, null, Layouts.composableLambda(1040881823, new ButtonLabelContent((ChatTheme) second, (byte) 14), buttonComposer), buttonComposer, 805306368, 510);
                } else {
                    // Skipping leaves the remembered task and button as they were on the last run.
                    buttonComposer.skipGroup();
                }
                return payload;
        }
    }
}
