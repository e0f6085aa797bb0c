package unnamed;

/**
 * A callback taking no arguments whose get returns the produced value: kotlin's () -> R, so it
 * runs wherever a Function0 is called.
 */
public interface ValueGetter extends NoArgBlock {
   Object get();

   @Override
   default Object invoke() {
      return get();
   }
}
