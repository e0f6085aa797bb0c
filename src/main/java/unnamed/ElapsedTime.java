/*
 * Holds one long duration, named in nanoseconds, as a PressInteraction.
 */
package unnamed;

public final class ElapsedTime implements PressInteraction {

    public final long elapsedNanos;

    public ElapsedTime(long elapsedNanos) {
        this.elapsedNanos = elapsedNanos;
    }

}
