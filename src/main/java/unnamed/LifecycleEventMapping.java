/*
 * Maps each LifecycleEvent ordinal to a case number from 1 to 7 for switch dispatch. Ordinals not
 * listed stay 0.
 */
package unnamed;

public abstract class LifecycleEventMapping {
   public static final int[] CASE_BY_ORDINAL;

   static {
      int[] mapping = new int[LifecycleEvent.values().length];
      // Each entry is guarded by NoSuchFieldError. If a constant is missing from the enum at run
      // time, its entry simply stays 0 and class setup does not fail.
      try {
         mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_START.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_RESUME.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      CASE_BY_ORDINAL = mapping;
   }
}
