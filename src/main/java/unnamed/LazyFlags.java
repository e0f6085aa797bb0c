/*
 * Wraps another NodeModifier and forwards its progress, execute and apply calls to it unchanged.
 * The two flag queries are answered instead from lazy values, each built from a FlagReader over
 * the same FlagSource.
 */
package unnamed;

public final class LazyFlags implements NodeModifier {
   public final LazyValue lazyFirst;
   public final LazyValue lazySecond;
   public final NodeModifier delegate;

   @Override
   public final boolean isInProgress() {
      return delegate.isInProgress();
   }

   @Override
   public final Object execute(MeasureScope scope, Measurable measurable, Constraints constraints) {
      return delegate.execute(scope, measurable, constraints);
   }

   @Override
   public final float apply(float value) {
      return delegate.apply(value);
   }

   @Override
   public final boolean isFirstFlagSet() {
      // The lazy result is cast and unboxed, so a null value throws here.
      return (Boolean) this.lazyFirst.getValue();
   }

   @Override
   public final boolean isSecondFlagSet() {
      return (Boolean) this.lazySecond.getValue();
   }

   public LazyFlags(NodeModifier delegate, FlagSource source) {
      this.delegate = delegate;
      // Both readers share one source and differ only by the byte selector: 0 for the first flag
      // and 1 for the second.
      this.lazyFirst = LazyValues.create(new FlagReader(source, (byte) 0));
      this.lazySecond = LazyValues.create(new FlagReader(source, (byte) 1));
   }
}
