/*
 * A composable block with two layouts, chosen by a mode that each constructor fixes. Mode 0
 * renders a settings section: an extra-headers field with a header-count caption, two switches,
 * and a row of input and output price fields, all reading and writing the MutableStates passed in.
 * Mode 1 renders a project menu whose actions are remembered and rebuilt only when the supplier or
 * view model they capture changes. The generic fields hold different types in each mode, so each
 * branch casts them back to what its constructor stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class SettingsContent implements ComposableBlock {
   /**
    * Field contents depend on mode. In mode 0, subject is the headers map, auxiliary the theme,
    * and first to fourth the streaming, thinking, input price and output price states. In mode 1,
    * subject is the BuildViewModel, and auxiliary, first, second, third and fourth are the rename,
    * publish, full screen, history and console suppliers.
    */
   public final Object auxiliary;
   public final Object first;
   public final Object fourth;
   public final byte mode;
   public final Object second;
   public final Object subject;
   /**
    * In mode 0, text holds the headers text. In mode 1 it is passed into every menu action built
    * in invoke.
    */
   public final MutableState text;
   public final Object third;

   /**
    * Mode 1 constructor. Its arguments map to the fields in the order subject, auxiliary, first,
    * second, third, fourth, text.
    */
   public SettingsContent(BuildViewModel subject, Supplier auxiliary, Supplier first, Supplier second, Supplier third, Supplier fourth, MutableState text) {
      this.mode = 1;
      this.subject = subject;
      this.auxiliary = auxiliary;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.text = text;
   }

   /**
    * Runs inside a composition. The scope, composer and changed flags arrive untyped and are cast
    * for each mode, and both branches return Unit.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte mode = this.mode;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Sentinel empty = ComposerSentinels.EMPTY;
      switch (mode) {
         case 0: {
            Map map = (Map) this.subject;
            ThemeHolder theme = (ThemeHolder) this.auxiliary;
            MutableState streamingState = (MutableState) this.first;
            MutableState thinkingState = (MutableState) this.second;
            MutableState inputPriceState = (MutableState) this.third;
            MutableState outputPriceState = (MutableState) this.fourth;
            ((androidx.compose.animation.AnimatedVisibilityScope) scope).getClass();
            int changedFlags = ((Integer) changedArg).intValue();
            Composer composer = (Composer) composerArg;
            // The body runs unless the composer reports the inputs unchanged. In that case
            // skipToGroupEnd moves past the whole group, so the remembered slots stay aligned.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
               ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Layouts.VERTICAL_ARRANGEMENT, ComposeTokens.ALIGN_START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               ScopeState columnLocals = composer.currentLocals();
               ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
               Modifier columnModifier = ModifierHelpers.materialize(composer, modifierRoot);
               ColumnScopeInstance.COMPANION.getClass();
               // Each layout node follows the same sequence. It starts a reusable node, creates it
               // when inserting for the first time or reuses the existing one, sets the measure
               // policy, locals, key hash and modifier, and is closed with end(true).
               composer.startReusableNode();
               NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeKey setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
               NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
               ComposeKey setLocals = ComposeTokens.SET_LOCALS;
               NodeUpdates.set(setLocals, composer, columnLocals);
               ComposeKey setKeyHash = ComposeTokens.SET_KEY_HASH;
               NodeUpdates.set(setKeyHash, composer, columnKeyHash);
               NodeUpdates.reuse(composer);
               ComposeKey setModifier = ComposeTokens.SET_MODIFIER;
               NodeUpdates.set(setModifier, composer, columnModifier);
               Spacers.spacer(composer, SizeUtils.height(modifierRoot, 6.0f));
               UiComponents.uppercaseLabel("Extra headers", null, 0L, composer, 6, 6);
               Spacers.spacer(composer, SizeUtils.height(modifierRoot, 8.0f));
               String headerText = (String) this.text.getValue();
               // Remembered slots are matched by position, so the order of rememberedValue calls
               // below must stay the same on every pass. Each mode 0 setter is built once, on the
               // first pass, and is not keyed on its state.
               Object headersSetter = composer.rememberedValue();
               if (headersSetter == empty) {
                  headersSetter = new StateSetter(this.text, (byte) 0);
                  composer.updateRememberedValue(headersSetter);
               }
               UiComponents.textField(headerText, (Function1) headersSetter, SizeUtils.FILL_MAX_WIDTH, "Header-Name: value\nOne per line", true, false, false, 2, null, null, composer, 14183856, 0, 1824);
               // The caption appears only when the headers text is not blank. The count comes from
               // the map given to the constructor, not from the text: a map with 1 entry gives "1
               // header will be sent with every request.", and one with 3 entries gives "3 headers
               // ...".
               if (!StringUtils.isBlank((String) this.text.getValue())) {
                  composer.startReplaceGroup(867485921);
                  String caption = map.size() + " header" + (map.size() == 1 ? "" : "s") + " will be sent with every request.";
                  TextStyle style = Typography.caption;
                  long mutedColor = theme.mutedTextColor;
                  TextKit.text(caption, Equality.padding(modifierRoot, 0.0f, 6.0f, 0.0f, 0.0f, 13), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                  composer.end(false);
               } else {
                  // When the caption is absent, an empty replace group with its own key takes its
                  // place, so switching between the two cases replaces a group instead of shifting
                  // the slots.
                  composer.startReplaceGroup(867653135);
                  composer.end(false);
               }
               Spacers.spacer(composer, SizeUtils.height(modifierRoot, 12.0f));
               // Each switch reads its Boolean state and gets a remembered setter that writes back
               // into that same state.
               boolean streaming = ((Boolean) streamingState.getValue()).booleanValue();
               Object streamingSetter = composer.rememberedValue();
               if (streamingSetter == empty) {
                  streamingSetter = new StateSetter(streamingState, (byte) 1);
                  composer.updateRememberedValue(streamingSetter);
               }
               ModelEditorScreenKt.SwitchRow("Streaming", "Show files as they're written. Turn off if this provider cuts streams or sends nothing back.", streaming, (Callback) streamingSetter, composer, 3126);
               Spacers.spacer(composer, SizeUtils.height(modifierRoot, 8.0f));
               boolean deepThinking = ((Boolean) thinkingState.getValue()).booleanValue();
               Object thinkingSetter = composer.rememberedValue();
               if (thinkingSetter == empty) {
                  thinkingSetter = new StateSetter(thinkingState, (byte) 2);
                  composer.updateRememberedValue(thinkingSetter);
               }
               ModelEditorScreenKt.SwitchRow("Deep thinking", "Let reasoning models think before building. Slower, costs more, and free models may run out of tokens.", deepThinking, (Callback) thinkingSetter, composer, 3126);
               Spacers.spacer(composer, SizeUtils.height(modifierRoot, 12.0f));
               VerticalAlignment centerVertically = ComposeTokens.ALIGN_CENTER_VERTICALLY;
               // Title row: the label takes the remaining width through RowWeight.fill, and the
               // caption follows it, both centred vertically.
               RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, centerVertically, composer, 48);
               int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ScopeState titleRowLocals = composer.currentLocals();
               Modifier titleRowModifier = ModifierHelpers.materialize(composer, modifierRoot);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(setMeasurePolicy, composer, titleRowPolicy);
               NodeUpdates.set(setLocals, composer, titleRowLocals);
               NodeHelpers.setKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
               NodeUpdates.set(setModifier, composer, titleRowModifier);

               UiComponents.uppercaseLabel("Price per 1M tokens", RowWeight.fill(modifierRoot), 0L, composer, 6, 4);
               TextStyle captionStyle = Typography.caption;
               TextKit.text("for the \u20b9 meter", null, theme.mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               // Closes the title row node before the price row starts.
               composer.end(true);

               Spacers.spacer(composer, SizeUtils.height(modifierRoot, 8.0f));
               // The price row has a spacing of 8.0 between its children. Both fields use
               // RowWeight.fill, so they share the width.
               RowMeasurePolicy priceRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 0)), ComposeTokens.ALIGN_TOP, composer, 6);
               int priceRowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ScopeState priceRowLocals = composer.currentLocals();
               Modifier priceRowModifier = ModifierHelpers.materialize(composer, modifierRoot);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(setMeasurePolicy, composer, priceRowPolicy);
               NodeUpdates.set(setLocals, composer, priceRowLocals);
               NodeHelpers.setKeyHash(priceRowKeyHash, composer, setKeyHash, composer);
               NodeUpdates.set(setModifier, composer, priceRowModifier);

               String inputPrice = (String) inputPriceState.getValue();
               Object inputPriceSetter = composer.rememberedValue();
               if (inputPriceSetter == empty) {
                  inputPriceSetter = new StateSetter(inputPriceState, (byte) 3);
                  composer.updateRememberedValue(inputPriceSetter);
               }
               // Each price field keeps its text as a String with the placeholder 0. A SlotBody
               // built from the theme fills the lambda slot, with selector 0 for the input field
               // and 1 for the output field.
               UiComponents.textField(inputPrice, (Function1) inputPriceSetter, RowWeight.fill(modifierRoot), "0", true, false, false, 0, new KeyboardOptions(9, 123), Layouts.lambda(-1893541132, new SlotBody(theme, (byte) 0), composer), composer, 100690992, 6, 736);

               String outputPrice = (String) outputPriceState.getValue();
               Object outputPriceSetter = composer.rememberedValue();
               if (outputPriceSetter == empty) {
                  outputPriceSetter = new StateSetter(outputPriceState, (byte) 4);
                  composer.updateRememberedValue(outputPriceSetter);
               }
               UiComponents.textField(outputPrice, (Function1) outputPriceSetter, RowWeight.fill(modifierRoot), "0", true, false, false, 0, new KeyboardOptions(9, 123), Layouts.lambda(-2045536149, new SlotBody(theme, (byte) 1), composer), composer, 100690992, 6, 736);

               // The first end(true) closes the price row and the second closes the column opened
               // at the start, matching the three startReusableNode calls.
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            BuildViewModel buildViewModel = (BuildViewModel) this.subject;
            Supplier onRename = (Supplier) this.auxiliary;
            Supplier onPublish = (Supplier) this.first;
            Supplier onFullScreen = (Supplier) this.second;
            Supplier onHistory = (Supplier) this.third;
            Supplier onConsole = (Supplier) this.fourth;
            ((androidx.compose.foundation.layout.ColumnScope) scope).getClass();
            int changedFlags = ((Integer) changedArg).intValue();
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
               // The view toggle's label, icon and action all follow the preview device value read
               // here.
               boolean isDesktop = ((DeviceType) buildViewModel.previewDevice.getValue()) == DeviceType.DESKTOP;
               // Each menu action is rebuilt only when the callback it wraps has changed or its
               // slot is still empty, so stable callbacks keep the same action object across
               // recompositions.
               boolean renameChanged = composer.changed(onRename);
               Object renameAction = composer.rememberedValue();
               if (renameChanged || renameAction == empty) {
                  renameAction = new ActionItem(onRename, this.text, (byte) 0);
                  composer.updateRememberedValue(renameAction);
               }
               ModifierHelpers.menuItem("Rename project", "Pencil", (Supplier) renameAction, composer, 54);

               BuildRecord project = buildViewModel.getProject();
               // A null project and an unpublished one both get the publish label; only a
               // published project gets the sharing label.
               String publishLabel = (project == null || !project.isPublished()) ? "Publish (make public)" : "Live link & sharing";
               boolean publishChanged = composer.changed(onPublish);
               Object publishAction = composer.rememberedValue();
               if (publishChanged || publishAction == empty) {
                  publishAction = new ActionItem(onPublish, this.text, (byte) 1);
                  composer.updateRememberedValue(publishAction);
               }
               ModifierHelpers.menuItem(publishLabel, "Globe", (Supplier) publishAction, composer, 48);
               // When the preview device is desktop, the item reads Phone view with the Smartphone
               // icon; otherwise it reads Desktop view with the Monitor icon.
               String viewLabel = isDesktop ? "Phone view" : "Desktop view";
               String viewIcon = isDesktop ? "Smartphone" : "Monitor";
               // The toggle captures isDesktop, so it is rebuilt when that flag or the view model
               // instance changes. The non-short-circuit or makes both changed calls run on every
               // pass, which keeps slot positions fixed.
               boolean viewChanged = composer.changedBoolean(isDesktop) | composer.changedInstance(buildViewModel);
               Object viewAction = composer.rememberedValue();
               if (viewChanged || viewAction == empty) {
                  viewAction = new ViewToggle(isDesktop, buildViewModel, this.text, (byte) 0);
                  composer.updateRememberedValue(viewAction);
               }
               ModifierHelpers.menuItem(viewLabel, viewIcon, (Supplier) viewAction, composer, 0);
               boolean fullScreenChanged = composer.changed(onFullScreen);
               Object fullScreenAction = composer.rememberedValue();
               if (fullScreenChanged || fullScreenAction == empty) {
                  fullScreenAction = new ActionItem(onFullScreen, this.text, (byte) 2);
                  composer.updateRememberedValue(fullScreenAction);
               }
               ModifierHelpers.menuItem("Full screen", "Maximize2", (Supplier) fullScreenAction, composer, 54);
               boolean historyChanged = composer.changed(onHistory);
               Object historyAction = composer.rememberedValue();
               if (historyChanged || historyAction == empty) {
                  historyAction = new ActionItem(onHistory, this.text, (byte) 3);
                  composer.updateRememberedValue(historyAction);
               }
               ModifierHelpers.menuItem("Version history", "History", (Supplier) historyAction, composer, 54);
               // Undo and open-in-browser both use UndoItem, with selectors 0 and 1, and depend
               // only on the view model instance.
               boolean undoChanged = composer.changedInstance(buildViewModel);
               Object undoAction = composer.rememberedValue();
               if (undoChanged || undoAction == empty) {
                  undoAction = new UndoItem(buildViewModel, this.text, (byte) 0);
                  composer.updateRememberedValue(undoAction);
               }
               ModifierHelpers.menuItem("Undo last change", "Undo2", (Supplier) undoAction, composer, 54);
               boolean consoleChanged = composer.changed(onConsole);
               Object consoleAction = composer.rememberedValue();
               if (consoleChanged || consoleAction == empty) {
                  consoleAction = new ActionItem(onConsole, this.text, (byte) 4);
                  composer.updateRememberedValue(consoleAction);
               }
               ModifierHelpers.menuItem("Console", "Terminal", (Supplier) consoleAction, composer, 54);
               boolean browserChanged = composer.changedInstance(buildViewModel);
               Object browserAction = composer.rememberedValue();
               if (browserChanged || browserAction == empty) {
                  browserAction = new UndoItem(buildViewModel, this.text, (byte) 1);
                  composer.updateRememberedValue(browserAction);
               }
               ModifierHelpers.menuItem("Open in browser", "ExternalLink", (Supplier) browserAction, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Mode 0 constructor. Unlike the mode 1 constructor, text comes third in the argument list,
    * before the four states.
    */
   public SettingsContent(Map subject, ThemeHolder auxiliary, MutableState text, MutableState first, MutableState second, MutableState third, MutableState fourth) {
      this.mode = 0;
      this.subject = subject;
      this.auxiliary = auxiliary;
      this.text = text;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
