package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ChatHeaderContent implements ComposableBlock {
   public final BuildViewModel viewModel;
   public final boolean selected;
   public final ChatTheme colors;
   public final BuildRecord tab;
   public final String title;
   public final StateHolder historyState;
   public final StateHolder menuExpanded;
   public final StateHolder onTabSelected;

   public ChatHeaderContent(BuildViewModel viewModel, boolean selected, ChatTheme colors, BuildRecord tab, String title, StateHolder historyState, StateHolder menuExpanded, StateHolder onTabSelected) {
      this.viewModel = viewModel;
      this.selected = selected;
      this.colors = colors;
      this.tab = tab;
      this.title = title;
      this.historyState = historyState;
      this.menuExpanded = menuExpanded;
      this.onTabSelected = onTabSelected;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ChatTheme colors = this.colors;
      long accent = colors.accent;
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         VerticalArrangement topArrangement = LayoutDefaults.top;
         HorizontalAlignment startAlignment = ComposeTokens.startAlignment;
         ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         int columnHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap columnLocalMap = composer.currentLocalMap();
         ModifierRoot root = ModifierRoot.instance;
         UiModifier columnNodeModifier = ModifierResolver.materialize(composer, root);
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = NodeFactories.layoutNode;
         if(inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeTokens.setMeasurePolicy;
         SharedHelpers.setNodeValue(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = ComposeTokens.setLocalMap;
         SharedHelpers.setNodeValue(setLocalMap, composer, columnLocalMap);
         Integer columnHashValue = columnHash;
         NodeSetter setCompositeHash = ComposeTokens.setCompositeHash;
         SharedHelpers.setNodeValue(setCompositeHash, composer, columnHashValue);
         SharedHelpers.syncNodeHash(composer);
         NodeSetter setModifier = ComposeTokens.setModifier;
         SharedHelpers.setNodeValue(setModifier, composer, columnNodeModifier);

         // Top bar row.
         UiModifier rowModifier = CommonUtils.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth, 56.0F), 6.0F, 0.0F, 6.0F, 0.0F, 10);
         VerticalAlignment centerVertically = ComposeTokens.centerVertically;
         HorizontalArrangement startArrangement = LayoutDefaults.start;
         RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int rowHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap rowLocalMap = composer.currentLocalMap();
         UiModifier rowNodeModifier = ModifierResolver.materialize(composer, rowModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         SharedHelpers.setNodeValue(setMeasurePolicy, composer, rowPolicy);
         SharedHelpers.setNodeValue(setLocalMap, composer, rowLocalMap);
         NodeUpdates.setCompositeHash(rowHash, composer, setCompositeHash, composer);
         SharedHelpers.setNodeValue(setModifier, composer, rowNodeModifier);
         BuildViewModel viewModel = this.viewModel;
         boolean viewModelChanged = composer.changed(viewModel);
         Object backAction = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if(viewModelChanged || backAction == empty) {
            backAction = new ActionHandler(viewModel, (byte)8);
            composer.updateRememberedValue(backAction);
         }

         UiComponents.iconButton("ArrowLeft", (ClickAction)backAction, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, 6, 508);

         // Title column.
         UiModifier titleModifier = CommonUtils.padding(new WeightModifierElement(1.0F, true), 2.0F, 0.0F, 0.0F, 0.0F, 14);
         ColumnPolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         int titleHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap titleLocalMap = composer.currentLocalMap();
         UiModifier titleNodeModifier = ModifierResolver.materialize(composer, titleModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         SharedHelpers.setNodeValue(setMeasurePolicy, composer, titlePolicy);
         SharedHelpers.setNodeValue(setLocalMap, composer, titleLocalMap);
         NodeUpdates.setCompositeHash(titleHash, composer, setCompositeHash, composer);
         SharedHelpers.setNodeValue(setModifier, composer, titleNodeModifier);
         BuildRecord tab = this.tab;
         String tabName = tab.name;
         TypographyProvider titleStyle = TextStyles.titleStyle;
         long textColor = colors.textColor;
         long selectedColor = colors.selectedColor;
         TextViews.text(tabName, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
         RowPolicy statusPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
         int statusHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap statusLocalMap = composer.currentLocalMap();
         UiModifier statusNodeModifier = ModifierResolver.materialize(composer, root);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         SharedHelpers.setNodeValue(setMeasurePolicy, composer, statusPolicy);
         SharedHelpers.setNodeValue(setLocalMap, composer, statusLocalMap);
         NodeUpdates.setCompositeHash(statusHash, composer, setCompositeHash, composer);
         SharedHelpers.setNodeValue(setModifier, composer, statusNodeModifier);
         if(!viewModel.isGenerating() && !viewModel.isProcessing()) {
            composer.startGroup(1036057114);
            composer.endGroup(false);
         } else {
            composer.startGroup(1036004259);
            UiComponents.pulsingDot(accent, 6.0F, composer, 48);
            MathUtil.spacer(composer, SizeModifiers.width(root, 6.0F));
            composer.endGroup(false);
         }

         TypographyProvider subtitleStyle = TextStyles.subtitleStyle;
         boolean selected = this.selected;
         long subtitleColor;
         if(selected) {
            subtitleColor = selectedColor;
         } else {
            subtitleColor = colors.secondaryTextColor;
         }

         TextViews.text(this.title, null, subtitleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
         composer.endGroup(true);
         composer.endGroup(true);
         Object historyAction = composer.rememberedValue();
         StateHolder historyState = this.historyState;
         if(historyAction == empty) {
            historyAction = new StateToggle(historyState, (byte)18);
            composer.updateRememberedValue(historyAction);
         }

         UiComponents.iconButton("History", (ClickAction)historyAction, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, 54, 508);

         // Overflow menu.
         BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ComposeTokens.boxAlignment, false);
         int boxHash = Long.hashCode(composer.compositeKeyHash);
         LocalMap boxLocalMap = composer.currentLocalMap();
         UiModifier boxNodeModifier = ModifierResolver.materialize(composer, root);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         SharedHelpers.setNodeValue(setMeasurePolicy, composer, boxPolicy);
         SharedHelpers.setNodeValue(setLocalMap, composer, boxLocalMap);
         NodeUpdates.setCompositeHash(boxHash, composer, setCompositeHash, composer);
         SharedHelpers.setNodeValue(setModifier, composer, boxNodeModifier);
         Object menuAction = composer.rememberedValue();
         StateHolder menuExpanded = this.menuExpanded;
         if(menuAction == empty) {
            menuAction = new StateToggle(menuExpanded, (byte)20);
            composer.updateRememberedValue(menuAction);
         }

         UiComponents.iconButton("EllipsisVertical", (ClickAction)menuAction, null, 0L, 0L, 0.0F, 0.0F, false, null, composer, 54, 508);
         boolean expanded = (Boolean)menuExpanded.getValue();
         Object dismissAction = composer.rememberedValue();
         if(dismissAction == empty) {
            dismissAction = new StateToggle(menuExpanded, (byte)21);
            composer.updateRememberedValue(dismissAction);
         }

         UiActions.dropdownMenu(expanded, (ClickAction)dismissAction, null, 0L, null, null, null, colors.surfaceColor, 0.0F,
               LayoutDefaults.rememberLambda(1072430071, new MenuContent(viewModel, tab, menuExpanded, this.onTabSelected, historyState), composer), composer, 48);
         composer.endGroup(true);
         composer.endGroup(true);

         // Tab selector.
         List tabs = CommonUtils.listOf(new ValuePair[]{new ValuePair("Chat", "MessageSquare"), new ValuePair("Preview", "Play"),
               new ValuePair("Code", "Code")});
         int selectedIndex = viewModel.selectedTab().ordinal();
         boolean viewModelChangedAgain = composer.changed(viewModel);
         Object selectAction = composer.rememberedValue();
         if(viewModelChangedAgain || selectAction == empty) {
            selectAction = new TabSelectHandler(viewModel, (byte)1);
            composer.updateRememberedValue(selectAction);
         }

         ValueFunction onSelect = (ValueFunction)selectAction;
         UiModifier tabsModifier = CommonUtils.paddingSymmetric(root, 16.0F, 0.0F, 2);
         Map badges;
         if(selected) {
            badges = Collections.singletonMap(1, new TabBadge(selectedColor));
         } else if(!viewModel.isGenerating()) {
            badges = EmptyMaps.instance;
         } else {
            badges = Collections.singletonMap(0, new TabBadge(accent));
         }

         UiComponents.promptList(tabs, selectedIndex, onSelect, tabsModifier, badges, composer, 3078, 0);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return VoidResult.instance;
   }
}
