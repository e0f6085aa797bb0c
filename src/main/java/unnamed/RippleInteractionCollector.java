/*
 * Receives the interaction stream of one ripple node. Presses go straight to the node, or wait in
 * pendingInteractions until the node has a valid size. Hover, focus and drag starts are kept in
 * the shared interactions list, and each end event removes its matching start. Whenever the list's
 * last entry changes, a state-layer animation is launched toward the alpha for that entry, or back
 * down when the list empties. currentInteraction remembers which entry is being shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class RippleInteractionCollector implements FlowCollector {
   public final ChatUiState focusState;
   public final RippleNode node;
   public final ArrayList interactions;
   public final Ref.ObjectRef currentInteraction;
   public final CoroutineScopeHolder scope;

   public RippleInteractionCollector(ChatUiState focusState, RippleNode node, ArrayList interactions, Ref.ObjectRef currentInteraction, CoroutineScopeHolder scope) {
      this.focusState = focusState;
      this.node = node;
      this.interactions = interactions;
      this.currentInteraction = currentInteraction;
      this.scope = scope;
   }

   @Override
   public final Object emit(Object value, Resumable continuation) {
      Interaction interaction = (Interaction)value;
      boolean isPress = interaction instanceof PressInteraction;
      RippleNode node = this.node;
      if(isPress) {
         // Until the node has a valid size the press is queued for later instead of being handled.
         if(node.hasValidSize) {
            node.handlePressInteraction((PressInteraction)interaction);
         } else {
            node.pendingInteractions.add(interaction);
         }
      }

      boolean isHoverEnter = interaction instanceof HoverInteraction.Enter;
      Unit result = Unit.INSTANCE;
      ArrayList interactions = this.interactions;
      // The labelled block lets the focus branch skip clearing the focused flag and still fall
      // through to the shared update below.
      update: {
         if(isHoverEnter) {
            interactions.add(interaction);
         } else if(interaction instanceof HoverExit) {
            // An exit removes the exact Enter object it pairs with, not simply the latest hover.
            interactions.remove(((HoverExit)interaction).enter);
         } else {
            boolean isFocus = interaction instanceof FocusInteraction.Focus;
            ChatUiState focusState = this.focusState;
            if(isFocus) {
               interactions.add(interaction);
               focusState.focused = true;
            } else if(interaction instanceof FocusInteraction.Unfocus) {
               interactions.remove(((FocusInteraction.Unfocus)interaction).focus);
               // After one Focus is removed, the flag stays true while any other Focus is still in
               // the list, and only a full scan without one clears it.
               int size = interactions.size();
               for(int i = 0; i < size; i++) {
                  if((Interaction)interactions.get(i) instanceof FocusInteraction.Focus) {
                     break update;
                  }
               }

               focusState.focused = false;
            } else if(interaction instanceof DragInteraction.Start) {
               interactions.add(interaction);
            } else if(interaction instanceof DragInteraction.Stop) {
               interactions.remove(((DragInteraction.Stop)interaction).start);
            } else {
               if(!(interaction instanceof DragCancel)) {
                  // Every other kind, presses included after their handling above, leaves the list
                  // and the state layer untouched.
                  return result;
               }

               interactions.remove(((DragCancel)interaction).start);
            }
         }
      }

      // The most recent remaining entry decides what is shown; for example, with a hover then a
      // focus, focus shows, and after unfocus the hover shows again.
      Interaction latestInteraction = (Interaction)CollectionUtils.lastOrNull(interactions);
      StateSnapshot state = node.currentState(false);
      Ref.ObjectRef current = this.currentInteraction;
      if(!Intrinsics.areEqual(current.element, latestInteraction)) {
         CoroutineScopeHolder scope = this.scope;
         if(latestInteraction != null) {
            boolean latestIsHoverEnter = latestInteraction instanceof HoverInteraction.Enter;
            // The alpha stays 0 when the node's state for that kind has the wrong type, e.g. a
            // Focus while focusedState is not a FocusedState.
            float targetAlpha = 0.0F;
            if(latestIsHoverEnter) {
               if(state.hoveredState instanceof HoveredState) {
                  targetAlpha = 0.08F;
               }
            } else if(latestInteraction instanceof FocusInteraction.Focus) {
               if(state.focusedState instanceof FocusedState) {
                  targetAlpha = 0.1F;
               }
            } else if(latestInteraction instanceof DragInteraction.Start && state.draggedState instanceof DraggedState) {
               targetAlpha = 0.16F;
            }

            TweenSpec spec = SpecDefaults.standard;
            // A hover keeps the standard spec, while focus and drag get a linear TweenSpec(45, 0)
            // instead.
            if(!latestIsHoverEnter) {
               if(latestInteraction instanceof FocusInteraction.Focus) {
                  spec = new TweenSpec(45, 0, Easings.linear);
               } else if(latestInteraction instanceof DragInteraction.Start) {
                  spec = new TweenSpec(45, 0, Easings.linear);
               }
            }

            UiActions.launch(scope, null, new ShowStateTask(node, targetAlpha, spec, null), 3);
         } else {
            Interaction previous = (Interaction)current.element;
            TweenSpec standard = SpecDefaults.standard;
            // When the list empties, only a drag that was showing uses the linear TweenSpec(150,
            // 0); hover, focus and anything else use the standard spec.
            TweenSpec spec = !(previous instanceof HoverInteraction.Enter) && !(previous instanceof FocusInteraction.Focus) && previous instanceof DragInteraction.Start ? new TweenSpec(150, 0, Easings.linear) : standard;
            UiActions.launch(scope, null, new SuspendTask(node, spec, null, (byte)14), 3);
         }

         if(interaction instanceof ScrollRequest) {
            UiActions.launch(scope, null, new StateTask(node, null, (byte)6), 3);
         }

         // The entry is stored after launching, so the next event compares against what is now
         // shown and an unchanged latest entry launches nothing.
         current.element = latestInteraction;
      }

      return result;
   }
}
