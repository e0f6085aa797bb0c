package unnamed;

import java.util.Map;

/**
 * One composable body with two layouts chosen by mode: 0 draws the request settings column and 1
 * draws the project action menu. The fields are shared between modes and cast per mode.
 */
public final class SettingsContent implements ComposableBlock {
   public final Object auxiliary;
   public final Object first;
   public final Object fourth;
   public final byte mode;
   public final Object second;
   public final Object subject;
   public final MutableState text;
   public final Object third;

   /**
    * Mode 1: subject is the view model, and auxiliary through fourth are the rename, publish, full
    * screen, history and console actions, in that order.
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

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      byte i3 = this.mode;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Sentinel empty = ComposerSentinels.EMPTY;
      switch (i3) {
         case 0: {
            Map map = (Map) this.subject;
            ThemeHolder theme = (ThemeHolder) this.auxiliary;
            MutableState p = (MutableState) this.first;
            MutableState p2 = (MutableState) this.second;
            MutableState p3 = (MutableState) this.third;
            MutableState p4 = (MutableState) this.fourth;
            ((androidx.compose.animation.AnimatedVisibilityScope) obj).getClass();
            int intValue = ((Integer) obj3).intValue();
            Composer composer = (Composer) obj2;
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
               ColumnMeasurePolicy a = Columns.columnMeasurePolicy(Layouts.VERTICAL_ARRANGEMENT, ComposeTokens.ALIGN_START, composer, 0);
               int i4 = Long.hashCode(composer.compoundKeyHash);
               ScopeState c = composer.currentLocals();
               ModifierRoot a2 = ModifierRoot.INSTANCE;
               Modifier n0 = ModifierHelpers.materialize(composer, a2);
               ColumnScopeHolder.COMPANION.getClass();
               // Each layout node opens with startReusableNode and must close with end(true). The
               // node is created when inserting and reused otherwise, then its measure policy,
               // locals, key hash and modifier are set in that order.
               composer.startReusableNode();
               boolean inserting = composer.inserting;
               NodeFactory a1 = NodeFactories.CONSTRUCTOR;
               if (inserting) {
                  composer.createNode(a1);
               } else {
                  composer.useNode();
               }
               ComposeKey q2 = ComposeTokens.SET_MEASURE_POLICY;
               NodeUpdates.set(q2, composer, a);
               ComposeKey q3 = ComposeTokens.SET_LOCALS;
               NodeUpdates.set(q3, composer, c);
               Integer keyHash = i4;
               ComposeKey z = ComposeTokens.SET_KEY_HASH;
               NodeUpdates.set(z, composer, keyHash);
               NodeUpdates.reuse(composer);
               ComposeKey q4 = ComposeTokens.SET_MODIFIER;
               NodeUpdates.set(q4, composer, n0);
               Spacers.spacer(composer, SizeUtils.height(a2, 6.0f));
               UiComponents.uppercaseLabel("Extra headers", null, 0L, composer, 6, 6);
               Spacers.spacer(composer, SizeUtils.height(a2, 8.0f));
               String str = (String) this.text.getValue();
               // Each setter is created once for its slot and kept across recompositions.
               Object O = composer.rememberedValue();
               if (O == empty) {
                  O = new StateSetter(this.text, (byte) 0);
                  composer.updateRememberedValue(O);
               }
               UiComponents.messageBubble(str, (UnaryCallback) O, SizeUtils.FILL_MAX_WIDTH, "Header-Name: value\nOne per line", true, false, false, 2, null, null, composer, 14183856, 0, 1824);
               // The caption appears only when the header text is not blank. Its count comes from
               // the map, not from the text lines: 1 gives "1 header" and 3 gives "3 headers".
               if (!StringUtils.isBlank((String) this.text.getValue())) {
                  composer.startReplaceGroup(867485921);
                  String str2 = map.size() + " header" + (map.size() == 1 ? "" : "s") + " will be sent with every request.";
                  TextStyle style = Typography.caption;
                  long f = theme.mutedTextColor;
                  TextKit.text(str2, Equality.padding(a2, 0.0f, 6.0f, 0.0f, 0.0f, 13), f, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                  composer.end(false);
               } else {
                  // The empty branch still opens a group with its own key, so the structure stays
                  // stable when the caption appears or disappears.
                  composer.startReplaceGroup(867653135);
                  composer.end(false);
               }
               Spacers.spacer(composer, SizeUtils.height(a2, 12.0f));
               boolean booleanValue = ((Boolean) p.getValue()).booleanValue();
               Object O2 = composer.rememberedValue();
               if (O2 == empty) {
                  O2 = new StateSetter(p, (byte) 1);
                  composer.updateRememberedValue(O2);
               }
               ModelEditorScreenKt.SwitchRow("Streaming", "Show files as they're written. Turn off if this provider cuts streams or sends nothing back.", booleanValue, (Callback) O2, composer, 3126);
               Spacers.spacer(composer, SizeUtils.height(a2, 8.0f));
               boolean booleanValue2 = ((Boolean) p2.getValue()).booleanValue();
               Object O3 = composer.rememberedValue();
               if (O3 == empty) {
                  O3 = new StateSetter(p2, (byte) 2);
                  composer.updateRememberedValue(O3);
               }
               ModelEditorScreenKt.SwitchRow("Deep thinking", "Let reasoning models think before building. Slower, costs more, and free models may run out of tokens.", booleanValue2, (Callback) O3, composer, 3126);
               Spacers.spacer(composer, SizeUtils.height(a2, 12.0f));
               VerticalAlignment s = ComposeTokens.ALIGN_CENTER_VERTICALLY;
               RowMeasurePolicy tj = RowLayout.rowMeasurePolicy(Layouts.HORIZONTAL_ARRANGEMENT, s, composer, 48);
               int i7 = Long.hashCode(composer.compoundKeyHash);
               ScopeState c2 = composer.currentLocals();
               Modifier n02 = ModifierHelpers.materialize(composer, a2);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(a1);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(q2, composer, tj);
               NodeUpdates.set(q3, composer, c2);
               NodeHelpers.setKeyHash(i7, composer, z, composer);
               NodeUpdates.set(q4, composer, n02);

               UiComponents.uppercaseLabel("Price per 1M tokens", RowWeight.fill(a2), 0L, composer, 6, 4);
               TextStyle captionStyle = Typography.caption;
               TextKit.text("for the \u20b9 meter", null, theme.mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               // Closes the title row node.
               composer.end(true);

               Spacers.spacer(composer, SizeUtils.height(a2, 8.0f));
               RowMeasurePolicy tj2 = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 0)), ComposeTokens.ALIGN_TOP, composer, 6);
               int i8 = Long.hashCode(composer.compoundKeyHash);
               ScopeState c3 = composer.currentLocals();
               Modifier n03 = ModifierHelpers.materialize(composer, a2);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(a1);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(q2, composer, tj2);
               NodeUpdates.set(q3, composer, c3);
               NodeHelpers.setKeyHash(i8, composer, z, composer);
               NodeUpdates.set(q4, composer, n03);

               String str3 = (String) p3.getValue();
               Object obj16 = composer.rememberedValue();
               if (obj16 == empty) {
                  obj16 = new StateSetter(p3, (byte) 3);
                  composer.updateRememberedValue(obj16);
               }
               // Both price fields share the same keyboard options and a slot built from the
               // theme.
               UiComponents.messageBubble(str3, (UnaryCallback) obj16, RowWeight.fill(a2), "0", true, false, false, 0, new KeyboardOptions(9, 123), Layouts.lambda(-1893541132, new SlotBody(theme, (byte) 0), composer), composer, 100690992, 6, 736);

               String str4 = (String) p4.getValue();
               Object obj17 = composer.rememberedValue();
               if (obj17 == empty) {
                  obj17 = new StateSetter(p4, (byte) 4);
                  composer.updateRememberedValue(obj17);
               }
               UiComponents.messageBubble(str4, (UnaryCallback) obj17, RowWeight.fill(a2), "0", true, false, false, 0, new KeyboardOptions(9, 123), Layouts.lambda(-2045536149, new SlotBody(theme, (byte) 1), composer), composer, 100690992, 6, 736);

               // The first end closes the price row and the second closes the outer column.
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
            ((androidx.compose.foundation.layout.ColumnScope) obj).getClass();
            int intValue2 = ((Integer) obj3).intValue();
            Composer composer = (Composer) obj2;
            if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               // True only for DESKTOP; the toggle then offers the phone view, otherwise the
               // desktop view.
               boolean z2 = ((DeviceType) buildViewModel.previewDevice.getValue()) == DeviceType.DESKTOP;
               boolean f1 = composer.changed(onRename);
               Object renameAction = composer.rememberedValue();
               // Each action is rebuilt when its callback changes and reused otherwise; every
               // action also captures the text state.
               if (f1 || renameAction == empty) {
                  renameAction = new ActionItem(onRename, this.text, (byte) 0);
                  composer.updateRememberedValue(renameAction);
               }
               ModifierHelpers.menuItem("Rename project", "Pencil", (Supplier) renameAction, composer, 54);

               BuildRecord yf2 = buildViewModel.getProject();
               // A missing record counts as unpublished and shows the publish label.
               String str5 = (yf2 == null || !yf2.isPublished()) ? "Publish (make public)" : "Live link & sharing";
               boolean f3 = composer.changed(onPublish);
               Object cVar2 = composer.rememberedValue();
               if (f3 || cVar2 == empty) {
                  cVar2 = new ActionItem(onPublish, this.text, (byte) 1);
                  composer.updateRememberedValue(cVar2);
               }
               ModifierHelpers.menuItem(str5, "Globe", (Supplier) cVar2, composer, 48);
               String str6 = z2 ? "Phone view" : "Desktop view";
               String str7 = z2 ? "Smartphone" : "Monitor";
               boolean viewChanged = composer.changedBoolean(z2) | composer.changedInstance(buildViewModel);
               Object cVar3 = composer.rememberedValue();
               // Rebuilt when the view mode or the view model changes, so the toggle always
               // switches away from the current mode.
               if (viewChanged || cVar3 == empty) {
                  cVar3 = new ViewToggle(z2, buildViewModel, this.text, (byte) 0);
                  composer.updateRememberedValue(cVar3);
               }
               ModifierHelpers.menuItem(str6, str7, (Supplier) cVar3, composer, 0);
               boolean f4 = composer.changed(onFullScreen);
               Object cVar4 = composer.rememberedValue();
               if (f4 || cVar4 == empty) {
                  cVar4 = new ActionItem(onFullScreen, this.text, (byte) 2);
                  composer.updateRememberedValue(cVar4);
               }
               ModifierHelpers.menuItem("Full screen", "Maximize2", (Supplier) cVar4, composer, 54);
               boolean f5 = composer.changed(onHistory);
               Object cVar5 = composer.rememberedValue();
               if (f5 || cVar5 == empty) {
                  cVar5 = new ActionItem(onHistory, this.text, (byte) 3);
                  composer.updateRememberedValue(cVar5);
               }
               ModifierHelpers.menuItem("Version history", "History", (Supplier) cVar5, composer, 54);
               // Undo and open-in-browser depend only on the view model.
               boolean h2 = composer.changedInstance(buildViewModel);
               Object cVar6 = composer.rememberedValue();
               if (h2 || cVar6 == empty) {
                  cVar6 = new UndoItem(buildViewModel, this.text, (byte) 0);
                  composer.updateRememberedValue(cVar6);
               }
               ModifierHelpers.menuItem("Undo last change", "Undo2", (Supplier) cVar6, composer, 54);
               boolean f6 = composer.changed(onConsole);
               Object cVar7 = composer.rememberedValue();
               if (f6 || cVar7 == empty) {
                  cVar7 = new ActionItem(onConsole, this.text, (byte) 4);
                  composer.updateRememberedValue(cVar7);
               }
               ModifierHelpers.menuItem("Console", "Terminal", (Supplier) cVar7, composer, 54);
               boolean h3 = composer.changedInstance(buildViewModel);
               Object cVar8 = composer.rememberedValue();
               if (h3 || cVar8 == empty) {
                  cVar8 = new UndoItem(buildViewModel, this.text, (byte) 1);
                  composer.updateRememberedValue(cVar8);
               }
               ModifierHelpers.menuItem("Open in browser", "ExternalLink", (Supplier) cVar8, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Mode 0: subject is the header map counted in the caption, auxiliary is the theme, text holds
    * the header lines, first and second are the streaming and deep thinking toggles, and third and
    * fourth are the two price fields. Text is the third argument here but the last argument in the
    * other constructor.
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
