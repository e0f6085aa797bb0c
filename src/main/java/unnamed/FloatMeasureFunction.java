package unnamed;

public final class FloatMeasureFunction implements BinaryOperator {
   public final byte mode;
   public final Factor[] factors;

   public FloatMeasureFunction(Factor[] factors, byte mode) {
      this.mode = mode;
      this.factors = factors;
   }

   /**
    * The first argument must be a PlacementScope and the second a Float, or a ClassCastException is
    * thrown. Mode 0 passes false to computeExtent; every other mode passes true.
    */
   @Override
   public final Object invoke(Object layoutArg, Object valueArg) {
      byte mode = this.mode;
      Factor[] factors = this.factors;
      PlacementScope layout = (PlacementScope)layoutArg;
      float value = (Float)valueArg;
      float result;
      switch (mode) {
         case 0:
            result = LayoutUtils.computeExtent(layout, false, factors, value);
            break;
         default:
            result = LayoutUtils.computeExtent(layout, true, factors, value);
            break;
      }
      return result;
   }
}
