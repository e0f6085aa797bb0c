/*
 * Builds a chat header as a composable block: a column holding a top bar row and a tab selector
 * below it. The top bar has a back button, a weighted title column with the project name over a
 * status line, a history button, and an overflow button inside a box that anchors a dropdown menu.
 * Click handlers are kept in the composer's remembered slots, so each is built on first
 * composition and the back and tab handlers are rebuilt only when the view model changes. The
 * history, menu and sheet MutableState objects are passed into the handlers and the menu content,
 * so those parts read and change the same state. Five layout nodes are opened with startNode and
 * each is closed with endGroup(true) in reverse order, so the opens and closes must stay balanced.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds everything one header composition needs: the view model for actions and build state, the
 * theme colours, the project record, the status text, and the three shared states.
 */
public final class ChatHeaderContent implements ComposableBlock {
   public final BuildViewModel viewModel;
   public final boolean hasErrors;
   public final ChatTheme colors;
   public final BuildRecord project;
   public final String status;
   public final MutableState historyState;
   public final MutableState menuExpanded;
   public final MutableState sheet;

   public ChatHeaderContent(BuildViewModel viewModel, boolean hasErrors, ChatTheme colors, BuildRecord project, String status, MutableState historyState, MutableState menuExpanded, MutableState sheet) {
      this.viewModel = viewModel;
      this.hasErrors = hasErrors;
      this.colors = colors;
      this.project = project;
      this.status = status;
      this.historyState = historyState;
      this.menuExpanded = menuExpanded;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ChatTheme colors = this.colors;
      long accent = colors.accent;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is false only when bits 0x11 of changed equal exactly 0x10; for
      // example changed = 0x10 gives false, while 0x11 or 0 give true. When shouldExecute refuses,
      // the whole group is skipped further down.
      if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         VerticalAlignment topArrangement = Layouts.VERTICAL_ARRANGEMENT;
         VerticalAlignment startAlignment = ComposeTokens.ALIGN_START;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         int columnHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap columnLocalMap = composer.currentLocalMap();
         ModifierRoot root = ModifierRoot.INSTANCE;
         Modifier columnNodeModifier = TypeCheck.materialize(composer, root);
         // On first composition (inserting) a new layout node is created; on later runs the
         // existing one is reused. Measure policy, locals, composite hash and modifier are then
         // applied to it in that order, and each child node below repeats this pattern.
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = NodeFactories.layoutNode;
         if(inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeTokens.setMeasurePolicy;
         MatcherUtils.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = ComposeTokens.setLocals;
         MatcherUtils.set(setLocalMap, composer, columnLocalMap);
         NodeSetter setCompositeHash = ComposeTokens.setCompositeHash;
         MatcherUtils.set(setCompositeHash, composer, columnHash);
         MatcherUtils.finishUpdate(composer);
         NodeSetter setModifier = ComposeTokens.setModifier;
         MatcherUtils.set(setModifier, composer, columnNodeModifier);

         // Top bar row.
         Modifier rowModifier = Equality.padding(SizeUtils.height(SizeUtils.FILL_MAX_WIDTH, 56.0F), 6.0F, 0.0F, 6.0F, 0.0F, 10);
         // The row modifier above fills the width, is 56 high, and is padded 6 at start and end;
         // its children are vertically centred.
         VerticalAlignment centerVertically = ComposeTokens.ALIGN_CENTER_VERTICALLY;
         HorizontalArrangement startArrangement = Layouts.HORIZONTAL_ARRANGEMENT;
         RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int rowHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap rowLocalMap = composer.currentLocalMap();
         Modifier rowNodeModifier = TypeCheck.materialize(composer, rowModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         MatcherUtils.set(setMeasurePolicy, composer, rowPolicy);
         MatcherUtils.set(setLocalMap, composer, rowLocalMap);
         NodeHelpers.setKeyHash(rowHash, composer, setCompositeHash, composer);
         MatcherUtils.set(setModifier, composer, rowNodeModifier);
         BuildViewModel viewModel = this.viewModel;
         // The back handler is rebuilt when composer.changed reports a different view model, or
         // when the slot still holds EMPTY on first run. Otherwise the same instance is reused.
         boolean viewModelChanged = composer.changed(viewModel);
         Object backAction = composer.rememberedValue();
         EmptyMarker empty = ComposerSentinels.EMPTY;
         if(viewModelChanged || backAction == empty) {
            backAction = new ActionHandler(viewModel, (byte)8);
            composer.updateRememberedValue(backAction);
         }

         UiComponents.iconButton("ArrowLeft", (Supplier)backAction, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, 6, 508);

         // Title column.
         Modifier titleModifier = Equality.padding(new WeightModifierElement(1.0F, true), 2.0F, 0.0F, 0.0F, 0.0F, 14);
         // The weight element above gives this title column the width the row has left, after 2
         // start padding.
         ColumnMeasurePolicy titlePolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         int titleHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap titleLocalMap = composer.currentLocalMap();
         Modifier titleNodeModifier = TypeCheck.materialize(composer, titleModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         MatcherUtils.set(setMeasurePolicy, composer, titlePolicy);
         MatcherUtils.set(setLocalMap, composer, titleLocalMap);
         NodeHelpers.setKeyHash(titleHash, composer, setCompositeHash, composer);
         MatcherUtils.set(setModifier, composer, titleNodeModifier);
         BuildRecord project = this.project;
         String projectName = project.name;
         TextStyle titleStyle = Typography.subtitle;
         long textColor = colors.textColor;
         long selectedColor = colors.selectedColor;
         // Project name, drawn in the subtitle style with the theme text colour.
         TextKit.text(projectName, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
         // The status row nests inside the title column, under the name.
         RowMeasurePolicy statusPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int statusHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap statusLocalMap = composer.currentLocalMap();
         Modifier statusNodeModifier = TypeCheck.materialize(composer, root);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         MatcherUtils.set(setMeasurePolicy, composer, statusPolicy);
         MatcherUtils.set(setLocalMap, composer, statusLocalMap);
         NodeHelpers.setKeyHash(statusHash, composer, setCompositeHash, composer);
         MatcherUtils.set(setModifier, composer, statusNodeModifier);
         // The dot and its 6-wide spacer appear only while building. The two branches use
         // different group keys, so the composer can tell them apart when the building flag flips.
         if(!viewModel.isBuilding()) {
            composer.startGroup(1036057114);
            composer.endGroup(false);
         } else {
            composer.startGroup(1036004259);
            UiComponents.pulsingDot(accent, 6.0F, composer, 48);
            Spacers.spacer(composer, SizeUtils.width(root, 6.0F));
            composer.endGroup(false);
         }

         TextStyle subtitleStyle = Typography.caption;
         boolean hasErrors = this.hasErrors;
         long subtitleColor;
         // With errors the status text uses selectedColor; otherwise it uses the secondary text
         // colour.
         if(hasErrors) {
            subtitleColor = selectedColor;
         } else {
            subtitleColor = colors.secondaryTextColor;
         }

         TextKit.text(this.status, null, subtitleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
         // Closes the status row, then the title column.
         composer.endGroup(true);
         composer.endGroup(true);
         Object historyAction = composer.rememberedValue();
         MutableState historyState = this.historyState;
         // Unlike the back handler, this one is built only when the slot is EMPTY. It keeps the
         // historyState captured on first composition.
         if(historyAction == empty) {
            historyAction = new StateToggle(historyState, (byte)18);
            composer.updateRememberedValue(historyAction);
         }

         UiComponents.iconButton("History", (Supplier)historyAction, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, 54, 508);

         // Overflow menu.
         MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeTokens.alignTopStart, false);
         int boxHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap boxLocalMap = composer.currentLocalMap();
         Modifier boxNodeModifier = TypeCheck.materialize(composer, root);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         MatcherUtils.set(setMeasurePolicy, composer, boxPolicy);
         MatcherUtils.set(setLocalMap, composer, boxLocalMap);
         NodeHelpers.setKeyHash(boxHash, composer, setCompositeHash, composer);
         MatcherUtils.set(setModifier, composer, boxNodeModifier);
         // The same menuExpanded state feeds both the open toggle here and the dismiss toggle
         // below, each remembered once in its own slot.
         Object menuAction = composer.rememberedValue();
         MutableState menuExpanded = this.menuExpanded;
         if(menuAction == empty) {
            menuAction = new StateToggle(menuExpanded, (byte)20);
            composer.updateRememberedValue(menuAction);
         }

         UiComponents.iconButton("EllipsisVertical", (Supplier)menuAction, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, 54, 508);
         // Read on each run, so the dropdown's visibility follows menuExpanded.
         boolean expanded = (Boolean)menuExpanded.getValue();
         Object dismissAction = composer.rememberedValue();
         if(dismissAction == empty) {
            dismissAction = new StateToggle(menuExpanded, (byte)21);
            composer.updateRememberedValue(dismissAction);
         }

         // The menu content gets the view model, the project and all three shared states, so menu
         // actions can close the menu or open the sheet or history. It is drawn on the theme
         // surface colour.
         UiActions.dropdownMenu(expanded, (Supplier)dismissAction, null, 0L, null, null, null, colors.surfaceColor, 0.0F,
               Layouts.lambda(1072430071, new MenuContent(viewModel, project, menuExpanded, this.sheet, historyState), composer), composer, 48);
         // Closes the menu box, then the top bar row.
         composer.endGroup(true);
         composer.endGroup(true);

         // Tab selector.
         List tabs = Equality.listOf(new Pair[]{new Pair("Chat", "MessageSquare"), new Pair("Preview", "Play"),
               new Pair("Code", "Code")});
         // The mode's ordinal is used as the tab index, so the tab list order (Chat, Preview,
         // Code) must match the mode enum's declaration order.
         int selectedIndex = viewModel.getMode().ordinal();
         boolean viewModelChangedAgain = composer.changed(viewModel);
         Object selectAction = composer.rememberedValue();
         // Rebuilt on the same terms as the back handler, so taps always reach the current view
         // model.
         if(viewModelChangedAgain || selectAction == empty) {
            selectAction = new TabSelectHandler(viewModel, (byte)1);
            composer.updateRememberedValue(selectAction);
         }

         Function1 onSelect = (Function1)selectAction;
         Modifier tabsModifier = Equality.paddingSymmetricDefault(root, 16.0F, 0.0F, 2);
         Map badges;
         // Badge keys are tab indices. Errors put a selectedColor badge on tab 1 and take
         // precedence even while building. Without errors, building puts an accent badge on tab 0;
         // otherwise there are no badges.
         if(hasErrors) {
            badges = Collections.singletonMap(1, new TabBadge(selectedColor));
         } else if(!viewModel.isBuilding()) {
            badges = MapsKt.emptyMap();
         } else {
            badges = Collections.singletonMap(0, new TabBadge(accent));
         }

         UiComponents.tabBar(tabs, selectedIndex, onSelect, tabsModifier, badges, composer, 3078, 0);
         // Closes the outer column opened first.
         composer.endGroup(true);
      } else {
         // Skipping keeps the previously emitted header as it is.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
