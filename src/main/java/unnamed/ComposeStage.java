/*
 * Seven states, from Invalid and Cancelled through the pending and recomposing stages to Applied.
 */
package unnamed;

public enum ComposeStage {
   Invalid,
   Cancelled,
   InitialPending,
   RecomposePending,
   Recomposing,
   ApplyPending,
   Applied;
}
