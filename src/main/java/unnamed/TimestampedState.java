/*
 * Mutable pair of a state entry and a long timestamp, without logic.
 */
package unnamed;

public final class TimestampedState {
   public StateEntry state;
   public long timestamp;
}
