/*
 * Runs whenever a text field receives new layout coordinates. It stores them on the field state
 * and the current layout result. When enabled, it refreshes toolbar and handle visibility
 * according to the handle state and reports the focused rect. It then pushes the new layout to the
 * platform input service if the field is focused and its coordinates are attached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdater implements Function1<Object, Object> {
   public final LegacyTextFieldState state;
   public final boolean enabled;
   public final WindowInfo windowInfo;
   public final SelectionManager manager;
   public final TextFieldValue value;
   public final OffsetMap offsetMapping;

   public SelectionUpdater(LegacyTextFieldState state, boolean enabled, WindowInfo windowInfo, SelectionManager manager, TextFieldValue value, OffsetMap offsetMapping) {
      this.state = state;
      this.enabled = enabled;
      this.windowInfo = windowInfo;
      this.manager = manager;
      this.value = value;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final Object invoke(Object coordinates) {
      LegacyTextFieldState state = this.state;
      StateValue showCursorHandle = state.showCursorHandle;
      // The coordinates are recorded even when the updater is disabled. The remaining steps only
      // run when enabled is true.
      LayoutCoords layoutCoords = state.layoutCoordinates = (LayoutCoords)coordinates;
      TextLayoutResultProxy layoutResult = state.getLayoutResult();
      if (layoutResult != null) {
         layoutResult.innerCoordinates = layoutCoords;
      }

      if (this.enabled) {
         HandleState handleState = state.getHandleState();
         HandleState selectionMode = HandleState.Selection;
         SelectionManager manager = this.manager;
         TextFieldValue value = this.value;
         if (handleState == selectionMode) {
            // The toolbar shows only when the state requests it and the window has focus. Either
            // condition failing hides it.
            if ((Boolean)state.showFloatingToolbar.getValue() && ((WindowInfoImpl)this.windowInfo).isWindowFocused()) {
               manager.showSelectionToolbar();
            } else {
               manager.hideSelectionToolbar();
            }

            boolean startVisible = SelectionHelpers.isHandleVisible(manager, true);
            state.showSelectionHandleStart.setValue(startVisible);
            boolean endVisible = SelectionHelpers.isHandleVisible(manager, false);
            state.showSelectionHandleEnd.setValue(endVisible);
            // In selection mode, the cursor handle is shown only when the selection is collapsed,
            // meaning start equals end.
            showCursorHandle.setValue(RangeUtil.isCollapsed(value.selection));
         } else if (state.getHandleState() == HandleState.Cursor) {
            showCursorHandle.setValue(SelectionHelpers.isHandleVisible(manager, true));
         }

         OffsetMap mapper = this.offsetMapping;
         FieldHelpers.notifyFocusedRect(state, value, mapper);
         TextLayoutResultProxy currentResult = state.getLayoutResult();
         if (currentResult != null) {
            TextInputSession session = state.inputSession;
            // Layout is forwarded only when an input session exists, the field has focus, inner
            // coordinates are attached and outer coordinates exist. Otherwise nothing is sent.
            if (session != null && state.hasFocus()) {
               LayoutCoords inner = currentResult.innerCoordinates;
               if (inner != null && inner.isAttached()) {
                  LayoutCoords outer = currentResult.outerCoordinates;
                  if (outer != null) {
                     LayoutResult result = currentResult.result;
                     CoordinatesCallback callback = new CoordinatesCallback(inner, (byte)8);
                     Rect visibleBounds = LayoutGeometry.visibleBounds(inner);
                     Rect outerBounds = inner.boundsOf(outer, false);
                     // only the session that is still current updates the platform service
                     if (Intrinsics.areEqual((TextInputSession)session.service.currentSession.get(), session)) {
                        session.platformService.updateLayout(value, mapper, result, callback, visibleBounds, outerBounds);
                     }
                  }
               }
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
