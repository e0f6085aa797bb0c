/*
 * Base event hooks: onEvent only null-checks its settings argument, and onSignal sends 8 with a
 * null payload on the stream.
 */
package unnamed;

public abstract class DefaultEventHandler {
   public static final NoOpEventHandler defaultListener = new NoOpEventHandler();

   public void onEvent(Connection connection, Settings event) {
      event.getClass();
   }

   public void onSignal(Http2Stream signal) {
      signal.send(8, null);
   }
}
