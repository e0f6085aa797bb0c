/*
 * Holds every argument of one SectionComponents.Section call and replays that call on invoke with
 * the composer it receives. The changed value passed in at call time is unboxed but not used. The
 * stored flags are used instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2<Object, Object, Object> {
   public final SectionState state;
   public final Modifier modifier;
   public final boolean enabled;
   public final Function1 onClick;
   public final InteractionTracker interactionSource;
   public final LayoutState shape;
   public final RestartableLambda content;
   public final RestartableLambda trailing;
   public final int changed;

   public SectionContent(SectionState state, Modifier modifier, boolean enabled, Function1 onClick, InteractionTracker interactionSource, LayoutState shape, RestartableLambda content, RestartableLambda trailing, int changed) {
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onClick = onClick;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.content = content;
      this.trailing = trailing;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 1 is forced on in the stored flags, and the result goes through updateChanged before
      // being handed to Section.
      int updatedChanged = ChangedFlags.updateChanged(this.changed | 1);
      SectionComponents.Section(this.state, this.modifier, this.enabled, this.onClick, this.interactionSource, this.shape, this.content, this.trailing, composer, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}
