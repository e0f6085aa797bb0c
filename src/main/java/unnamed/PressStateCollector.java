/*
 * Suspends for as long as the effect runs, mirroring the button's interaction flow into the
 * pressed state that the button reads. The continuation passed to the constructor is not kept;
 * invoke uses the one it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The press watcher of UiComponents.variantButton, run as a LaunchedEffect: collects the button's
 * interactions and keeps pressed true from a press until its release or cancel.
 */
public final class PressStateCollector implements Function2<Object, Object, Object> {
    public final InputModifierModel interactions;
    public final MutableState pressed;
    public final byte kind;

    public PressStateCollector(InputModifierModel interactions, MutableState pressed, Continuation continuation, byte kind) {
        this.interactions = interactions;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> collector = (interaction, cont) -> {
            // Other interactions, such as focus, hover or drag, leave pressed as it is.
            if (interaction instanceof PressInteraction.Press) {
                pressed.setValue(Boolean.TRUE);
            } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
                // Both Release and Cancel end a press, so a gesture that slides off the button
                // does not leave it drawn as pressed.
                pressed.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        };
        // An interaction source's flow does not complete, so collect returns only when the
        // effect's coroutine is cancelled, for example when the button leaves the composition.
        return interactions.real.getInteractions().collect(collector, (Continuation<? super kotlin.Unit>) continuation);
    }
}
