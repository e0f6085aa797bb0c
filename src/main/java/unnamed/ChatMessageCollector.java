package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ChatMessageCollector implements FlowCollector {
   public final ChatUiState uiState;
   public final RippleNode chatViewModel;
   public final ArrayList pendingMessages;
   public final Ref.ObjectRef lastMessageHolder;
   public final CoroutineScopeHolder scope;

   public ChatMessageCollector(ChatUiState uiState, RippleNode chatViewModel, ArrayList pendingMessages, Ref.ObjectRef lastMessageHolder, CoroutineScopeHolder scope) {
      this.uiState = uiState;
      this.chatViewModel = chatViewModel;
      this.pendingMessages = pendingMessages;
      this.lastMessageHolder = lastMessageHolder;
      this.scope = scope;
   }

   @Override
   public final Object emit(Object value, Resumable continuation) {
      Interaction interaction = (Interaction)value;
      boolean isUserMessage = interaction instanceof PressInteraction;
      RippleNode chatViewModel = this.chatViewModel;
      if(isUserMessage) {
         if(chatViewModel.active) {
            chatViewModel.handleUserMessage((PressInteraction)interaction);
         } else {
            chatViewModel.messageSink.add(interaction);
         }
      }

      boolean isUserTurn = interaction instanceof HoverInteraction.Enter;
      Unit result = Unit.INSTANCE;
      ArrayList pending = this.pendingMessages;
      update: {
         if(isUserTurn) {
            pending.add(interaction);
         } else if(interaction instanceof DelegateHolder) {
            pending.remove(((DelegateHolder)interaction).delegate);
         } else {
            boolean isTurnStart = interaction instanceof FocusInteraction.Focus;
            ChatUiState uiState = this.uiState;
            if(isTurnStart) {
               pending.add(interaction);
               uiState.assistantTurning = true;
            } else if(interaction instanceof FocusInteraction.Unfocus) {
               pending.remove(((FocusInteraction.Unfocus)interaction).focus);
               int size = pending.size();
               for(int i = 0; i < size; i++) {
                  if((Interaction)pending.get(i) instanceof FocusInteraction.Focus) {
                     break update;
                  }
               }

               uiState.assistantTurning = false;
            } else if(interaction instanceof DragInteraction.Start) {
               pending.add(interaction);
            } else if(interaction instanceof DragInteraction.Stop) {
               pending.remove(((DragInteraction.Stop)interaction).start);
            } else {
               if(!(interaction instanceof RepositoryHolder)) {
                  return result;
               }

               pending.remove(((RepositoryHolder)interaction).repository);
            }
         }
      }

      Interaction latestInteraction = (Interaction)CollectionUtils.lastOrNull(pending);
      StateSnapshot state = chatViewModel.currentState(false);
      Ref.ObjectRef lastHolder = this.lastMessageHolder;
      if(!Intrinsics.areEqual(lastHolder.element, latestInteraction)) {
         CoroutineScopeHolder scope = this.scope;
         if(latestInteraction != null) {
            boolean latestIsUserTurn = latestInteraction instanceof HoverInteraction.Enter;
            float delta = 0.0F;
            if(latestIsUserTurn) {
               if(state.userState instanceof UserActiveState) {
                  delta = 0.08F;
               }
            } else if(latestInteraction instanceof FocusInteraction.Focus) {
               if(state.assistantState instanceof AssistantActiveState) {
                  delta = 0.1F;
               }
            } else if(latestInteraction instanceof DragInteraction.Start && state.toolState instanceof ToolActiveState) {
               delta = 0.16F;
            }

            TimingSpec spec = SpecDefaults.standard;
            if(!latestIsUserTurn) {
               if(latestInteraction instanceof FocusInteraction.Focus) {
                  spec = new TimingSpec(45, 0, Easings.linear);
               } else if(latestInteraction instanceof DragInteraction.Start) {
                  spec = new TimingSpec(45, 0, Easings.linear);
               }
            }

            UiActions.launch(scope, null, new ShowStateTask(chatViewModel, delta, spec, null), 3);
         } else {
            Interaction previous = (Interaction)lastHolder.element;
            TimingSpec standard = SpecDefaults.standard;
            TimingSpec spec = !(previous instanceof HoverInteraction.Enter) && !(previous instanceof FocusInteraction.Focus) && previous instanceof DragInteraction.Start ? new TimingSpec(150, 0, Easings.linear) : standard;
            UiActions.launch(scope, null, new SuspendTask(chatViewModel, spec, null, (byte)14), 3);
         }

         if(interaction instanceof ScrollRequest) {
            UiActions.launch(scope, null, new StateTask(chatViewModel, null, (byte)6), 3);
         }

         lastHolder.element = latestInteraction;
      }

      return result;
   }
}
