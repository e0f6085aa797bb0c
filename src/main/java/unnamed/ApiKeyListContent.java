/*
 * Builds the API key settings list for kind 0: a column of rows for each non-hidden model, then a
 * closing row that invites the user to add their own key. Other kinds show a dialog instead. Each
 * visible row shows a provider tag, the model name, a details line and two icon buttons. Every
 * click action is kept in the composer's remembered slot and rebuilt only when its inputs change.
 * Each layout node is opened with the same steps (start the node, create or reuse it, then set the
 * measure policy, locals, key hash and modifier). Each node must be closed by a matching endGroup,
 * innermost first, or the composer's group stack falls out of step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches on kind. Case 0 renders the visible model rows followed by an "add key" row.
 * Case 1 and every other value show a dialog whose dismiss action also receives pendingDelete.
 */
public final class ApiKeyListContent implements Function2<Object, Object, Object> {
   /**
    * Chooses the branch in invoke: 0 renders the list, 1 and any other value render a dialog.
    */
   public final byte kind;
   public final BuildViewModel viewModel;
   /**
    * Handed to the delete action of each row and to the dismiss action of both dialog branches.
    */
   public final MutableState pendingDelete;
   public final ChatTheme theme;

   /**
    * Fixes kind at 0. Note that this constructor takes theme before pendingDelete, the reverse of
    * the other constructor.
    */
   public ApiKeyListContent(BuildViewModel viewModel, ChatTheme theme, MutableState pendingDelete) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.theme = theme;
      this.pendingDelete = pendingDelete;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Sentinel empty = ComposerSentinels.EMPTY;
      ChatTheme theme = this.theme;
      MutableState pendingDelete = this.pendingDelete;
      BuildViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0: {
            // These four keys are applied to every node in the same order: policy, locals, hash,
            // modifier.
            LayoutKey modifierKey = ComposeTokens.setModifier;
            LayoutKey hashKey = ComposeTokens.setCompositeHash;
            LayoutKey localsKey = ComposeTokens.setLocals;
            LayoutKey policyKey = ComposeTokens.setMeasurePolicy;
            long accent = theme.accent;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            HorizontalArrangement rowArrangement = Layouts.HORIZONTAL_ARRANGEMENT;
            VerticalAlignment rowAlignment = ComposeTokens.ALIGN_CENTER_VERTICALLY;
            VerticalAlignment columnAlignment = ComposeTokens.ALIGN_START;
            VerticalAlignment columnArrangement = Layouts.VERTICAL_ARRANGEMENT;
            // When shouldExecute returns false, the body is not emitted again and skipToGroupEnd
            // keeps what the previous pass produced.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The policy, hash, locals and modifier are computed before startNode, so they can
               // be written onto the node right after it opens.
               ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
               int hash = Long.hashCode(composer.compoundKey);
               PersistentLocalMap locals = composer.currentLocals();
               EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
               Modifier modifier = TypeCheck.materialize(composer, modifierCompanion);
               composer.startNode();
               boolean inserting = composer.inserting;
               NodeFactory factory = NodeFactories.CREATE;
               // On first composition a new node is created from the factory. On later passes the
               // existing node is reused and only its properties are set again.
               if (inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               MatcherUtils.set(policyKey, composer, columnPolicy);
               MatcherUtils.set(localsKey, composer, locals);
               NodeHelpers.setKeyHash(hash, composer, hashKey, composer);
               MatcherUtils.set(modifierKey, composer, modifier);
               // This group wraps the row loop because the number of rows changes with the visible
               // models. It is closed by endGroup(false) after the last row.
               composer.startReplaceableGroup(333010735);
               Iterable models = viewModel.getModels();
               // Hidden models are dropped and getModels' order is kept. If every model is hidden,
               // only the add row is rendered.
               ArrayList visibleModels = new ArrayList<>();

               for (Object model : models) {
                  if (!((ModelConfig) model).isHidden()) {
                     visibleModels.add(model);
                  }
               }

               int count = visibleModels.size();
               int index = 0;

               while (index < count) {
                  Object item = visibleModels.get(index);
                  index++;
                  ModelConfig model = (ModelConfig) item;
                  // model.id must be non-null. A null selected id simply leaves every row
                  // unselected.
                  boolean selected = model.id.equals(viewModel.selectedModelId.getValue());
                  FillModifier fill = ModifierFactory.FILL_WIDTH;
                  // The bitwise | makes both changed() calls run every time. The action is rebuilt
                  // only when the view model or model changed, or when nothing is remembered
                  // yet.
                  boolean rowChanged = composer.changed(viewModel) | composer.changed(model);
                  Object rowAction = composer.rememberedValue();
                  if (rowChanged || rowAction == empty) {
                     // Byte 0 marks the row-click action. The edit action built below uses 1 for
                     // the same view model and model.
                     rowAction = new ContextAction(viewModel, model, (byte) 0);
                     composer.updateRememberedValue(rowAction);
                  }

                  // The row fills the width, runs rowAction on click, and gets paddings of 14, 12,
                  // 6 and 12.
                  Modifier rowModifier = Equality.paddingSides(Layouts.clickable(fill, false, null, (NoArgBlock) rowAction, 15), 14.0F, 12.0F, 6.0F, 12.0F);
                  RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                  int rowHash = Long.hashCode(composer.compoundKey);
                  PersistentLocalMap rowLocals = composer.currentLocals();
                  Modifier rowMaterialized = TypeCheck.materialize(composer, rowModifier);
                     composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  MatcherUtils.set(policyKey, composer, rowPolicy);
                  MatcherUtils.set(localsKey, composer, rowLocals);
                  NodeHelpers.setKeyHash(rowHash, composer, hashKey, composer);
                  MatcherUtils.set(modifierKey, composer, rowMaterialized);
                  List providers = ProviderCatalog.providers;
                  // The tag text is the label of the provider whose id matches the model's
                  // providerId.
                  String providerLabel = ProviderCatalog.findProvider(model.providerId).label;
                  long tagColor;
                  // A selected row draws its tag in the accent color on selectedSurface. Other
                  // rows use muted on surface.
                  if (selected) {
                     tagColor = accent;
                  } else {
                     tagColor = theme.muted;
                  }

                  UiComponents.tagLabel(providerLabel, null, 34.0F, tagColor, selected ? theme.selectedSurface : theme.surface, composer, 384);
                  Spacers.spacer(composer, SizeUtils.width(modifierCompanion, 12.0F));
                  // With weight 1 and fill set, the text column takes the width left after the
                  // tag, the 12-unit spacer and the two icon buttons.
                  WeightModifierElement weight = new WeightModifierElement(1.0F, true);
                  ColumnMeasurePolicy textPolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                  int textHash = Long.hashCode(composer.compoundKey);
                  PersistentLocalMap textLocals = composer.currentLocals();
                  Modifier textModifier = TypeCheck.materialize(composer, weight);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  MatcherUtils.set(policyKey, composer, textPolicy);
                  MatcherUtils.set(localsKey, composer, textLocals);
                  NodeHelpers.setKeyHash(textHash, composer, hashKey, composer);
                  MatcherUtils.set(modifierKey, composer, textModifier);
                  String name = model.name;
                  TextStyle nameStyle = TextStyle.copy(Typography.small, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null, 16777211);
                  TextKit.text(name, null, theme.textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 0, 24960, 110586);
                  String modelId = model.modelId;
                  String id = model.id;
                  // The stored key is looked up by the model's own id, not by its modelId.
                  String key = viewModel.store.vault.getKey(id);
                  String maskedKey;
                  // Keys of up to 8 characters show only four dots. Longer keys keep their first 5
                  // and last 4 characters, so a 12-character key "abcdefghijkl" becomes
                  // "abcde••••••ijkl".
                  if (key.length() <= 8) {
                     maskedKey = "••••";
                  } else {
                     maskedKey = StringFormat.concat3(StringHelpers.take(key, 5), "••••••", StringHelpers.takeLast(key, 4));
                  }

                  if (StringHelpers.isBlank(maskedKey)) {
                     maskedKey = null;
                  }

                  // Non-null parts are joined with " · ". A selected row with model id "sk" reads
                  // "sk · <masked key> · In use".
                  String details = CollectionUtils.joinToString(CollectionUtils.listOfNotNull(new String[]{modelId, maskedKey, selected ? "In use" : null}), " · ", null, null, null, 62);
                  TextStyle captionStyle = Typography.caption;
                  long detailsColor;
                  if (selected) {
                     detailsColor = accent;
                  } else {
                     detailsColor = theme.secondary;
                  }

                  TextKit.text(details, null, detailsColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
                  // Closes the text column opened for name and details. The row itself
                  // stays open for the two icons.
                  composer.endGroup(true);
                  // The edit action is remembered in the same way as the row action, but carries
                  // tag 1 so that it opens editing instead of selecting.
                  boolean editChanged = composer.changed(viewModel) | composer.changed(model);
                  Object editAction = composer.rememberedValue();
                  if (editChanged || editAction == empty) {
                     editAction = new ContextAction(viewModel, model, (byte) 1);
                     composer.updateRememberedValue(editAction);
                  }

                  UiComponents.iconButton("Pencil", (NoArgBlock) editAction, null, theme.iconTint, 0L, 40.0F, 17.0F, false, null, composer, 1769478, 404);
                  // The delete action is rebuilt only when the model changes.
                  boolean deleteChanged = composer.changed(model);
                  Object deleteAction = composer.rememberedValue();
                  if (deleteChanged || deleteAction == empty) {
                     // The delete action holds pendingDelete, the same state that the dismiss
                     // actions in the dialog branches receive.
                     deleteAction = new DeleteAction(model, pendingDelete, (byte) 6);
                     composer.updateRememberedValue(deleteAction);
                  }

                  long deleteTint = theme.secondary;
                  UiComponents.iconButton("Trash2", (NoArgBlock) deleteAction, null, deleteTint, 0L, 40.0F, 17.0F, false, null, composer, 1769478, 404);
                  // Closes the row. The divider below is drawn after every row, the last one
                  // included.
                  composer.endGroup(true);
                  UiComponents.divider(null, composer, 0, 1);
               }

               // Closes the replaceable group opened before the loop. The add row that follows
               // sits outside it, directly in the outer column.
               composer.endGroup(false);
               FillModifier addFill = ModifierFactory.FILL_WIDTH;
               // The add action depends only on viewModel, so it survives changes to the model
               // list.
               boolean addChanged = composer.changed(viewModel);
               Object addAction = composer.rememberedValue();
               if (addChanged || addAction == empty) {
                  addAction = new ActionHandler(viewModel, (byte) 3);
                  composer.updateRememberedValue(addAction);
               }

               Modifier addModifier = Equality.paddingAll(Layouts.clickable(addFill, false, null, (NoArgBlock) addAction, 15), 14.0F);
               RowMeasurePolicy addPolicy = RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
               int addHash = Long.hashCode(composer.compoundKey);
               PersistentLocalMap addLocals = composer.currentLocals();
               Modifier addMaterialized = TypeCheck.materialize(composer, addModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               MatcherUtils.set(policyKey, composer, addPolicy);
               MatcherUtils.set(localsKey, composer, addLocals);
               NodeHelpers.setKeyHash(addHash, composer, hashKey, composer);
               MatcherUtils.set(modifierKey, composer, addMaterialized);
               // The add row shows a Plus icon in the accent color, a 10-unit gap, then a column
               // with the title and the hint line.
               IconKit.icon("Plus", theme.accent, 18.0F, null, 0.0F, composer, 390, 24);
               Spacers.spacer(composer, SizeUtils.width(modifierCompanion, 10.0F));
               ColumnMeasurePolicy labelPolicy = Columns.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
               int labelHash = Long.hashCode(composer.compoundKey);
               PersistentLocalMap labelLocals = composer.currentLocals();
               Modifier labelModifier = TypeCheck.materialize(composer, modifierCompanion);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               MatcherUtils.set(policyKey, composer, labelPolicy);
               MatcherUtils.set(localsKey, composer, labelLocals);
               NodeHelpers.setKeyHash(labelHash, composer, hashKey, composer);
               MatcherUtils.set(modifierKey, composer, labelModifier);
               TextStyle headerStyle = Typography.bodyEmphasis;
               TextKit.text("Use your own key", null, theme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 131066);
               TextStyle hintStyle = Typography.caption;
               TextKit.text("OpenRouter, Gemini, or any compatible endpoint", null, theme.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
               // The three closes end the label column, the add row and the outer column, in that
               // order.
               composer.endGroup(true);
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 1 and the default branch differ only in the tags passed to DismissAction and
         // ButtonLabelContent and in the composable lambda key.
         case 1: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean viewModelChanged = composer.changed(viewModel);
               Object dismissAction = composer.rememberedValue();
               if (viewModelChanged || dismissAction == empty) {
                  dismissAction = new DismissAction(viewModel, pendingDelete, (byte) 11);
                  composer.updateRememberedValue(dismissAction);
               }

               // The dialog's dismiss callback is the remembered dismissAction. Its body is a
               // composable lambda that renders the ButtonLabelContent.
               ResourceUtils.dialog((NoArgBlock) dismissAction, null, false, null, null, null, Layouts.composableLambda(-909668345, new ButtonLabelContent(theme, (byte) 5), composer), composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean viewModelChanged = composer.changed(viewModel);
               Object dismissAction = composer.rememberedValue();
               if (viewModelChanged || dismissAction == empty) {
                  dismissAction = new DismissAction(viewModel, pendingDelete, (byte) 16);
                  composer.updateRememberedValue(dismissAction);
               }

               ResourceUtils.dialog((NoArgBlock) dismissAction, null, false, null, null, null, Layouts.composableLambda(-1343911497, new ButtonLabelContent(theme, (byte) 16), composer), composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Unlike the first constructor, which fixes kind at 0, this one lets the caller pick the
    * branch.
    */
   public ApiKeyListContent(BuildViewModel viewModel, MutableState pendingDelete, ChatTheme theme, byte kind) {
      // Lets the caller choose the branch directly, including the dialog kinds.
      this.kind = kind;
      this.viewModel = viewModel;
      this.pendingDelete = pendingDelete;
      this.theme = theme;
   }
}
