/*
 * Observes drags of one selection handle, start or end as given by isStart, and drives
 * SelectionManager. onStart marks the dragging handle, converts the handle's position into inner
 * layout coordinates as dragBeginPosition, and resets the accumulated distance. Each onDrag adds
 * its delta and reselects at the begin position plus the total. onEnd and onStop clear the handle
 * and drag position and update the toolbar with true. onDrag relies on the begin position that
 * onStart sets.
 */
package unnamed;

public final class SelectionDragCallback implements TextDragObserver {
   public final SelectionManager manager;
   public final boolean isStart;

   public SelectionDragCallback(SelectionManager manager, boolean isStart) {
      this.manager = manager;
      this.isStart = isStart;
   }

   /**
    * Cancel and down events are ignored. Only onEnd and onStop clear the dragging handle and
    * position.
    */
   @Override
   public final void onCancel() {
   }

   @Override
   public final void onDown(long position, SelectionAdjustment rule) {
   }

   @Override
   public final void onDrag(long delta) {
      SelectionManager manager = this.manager;
      // Deltas accumulate from the begin position. For example, begin (10,20) with deltas (3,0)
      // and (2,-1) gives total (5,-1) and current position (15,19).
      long total = manager.dragTotalDistance = Point.plus(manager.dragTotalDistance, delta);
      long current = Point.plus(manager.dragBeginPosition, total);
      manager.setCurrentDragPosition(new Point(current));
      TextFieldValue value = manager.getValue();
      Point dragPosition = manager.getCurrentDragPosition();
      long position = dragPosition.packed;
      SelectionAdjustment adjustment = AdjustmentRules.DEFAULT;
      HapticFeedbackType feedback = new HapticFeedbackType(9);
      manager.updateSelection(value, position, false, this.isStart, adjustment, true, feedback);
      // Called with false while dragging, whereas the end and stop callbacks pass true.
      manager.updateFloatingToolbar(false);
   }

   @Override
   public final void onEnd() {
      SelectionManager manager = this.manager;
      manager.setDraggingHandle(null);
      manager.setCurrentDragPosition(null);
      manager.updateFloatingToolbar(true);
   }

   @Override
   public final void onStart() {
      boolean isStart = this.isStart;
      Handle handle;
      if (isStart) {
         handle = Handle.SelectionStart;
      } else {
         handle = Handle.SelectionEnd;
      }

      SelectionManager manager = this.manager;
      manager.setDraggingHandle(handle);
      long position = HandleGeometry.adjust(manager.getHandlePosition(isStart));
      LegacyTextFieldState state = manager.state;
      // Without a state or a layout result, only the dragging handle is set, and begin position
      // and distance keep their earlier values.
      if (state != null) {
         TextLayoutResultProxy layoutResult = state.getLayoutResult();
         if (layoutResult != null) {
            long begin = manager.dragBeginPosition = layoutResult.toInner(position);
            manager.setCurrentDragPosition(new Point(begin));
            manager.dragTotalDistance = 0L;
            // Resets the per-drag tracking fields so the new drag starts from zero distance at the
            // handle's position.
            manager.previousRawDragOffset = -1;
            LegacyTextFieldState current = manager.state;
            if (current != null) {
               current.touchMode.setValue(Boolean.TRUE);
            }

            manager.updateFloatingToolbar(false);
         }
      }
   }

   @Override
   public final void onStop() {
      SelectionManager manager = this.manager;
      manager.setDraggingHandle(null);
      manager.setCurrentDragPosition(null);
      manager.updateFloatingToolbar(true);
   }
}
