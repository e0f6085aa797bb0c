/*
 * Implementations fill outPositions from the given sizes and total size; getWeight returns 0
 * unless overridden.
 */
package unnamed;

public interface ArrangementStrategy {
   void arrange(Completion scope, int totalSize, int[] sizes, Callback mode, int[] outPositions);

   default float getWeight() {
      return 0.0F;
   }
}
