package unnamed;

/**
 * A callback taking no arguments whose get returns the produced value.
 */
public interface ActionCallback2 extends CharSequenceBase {
   Object get();
}
