/*
 * Returns, as a boxed float, the highest score among the owner's items, or 0 when the list is
 * empty. Mode 0 compares each entry's primaryScore. Any other mode compares the score of each
 * entry's secondary. Both branches run the same linear scan.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxScoreSupplier implements Supplier {
   public final byte mode;
   public final ItemHolder owner;

   public MaxScoreSupplier(ItemHolder owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object run() {
      byte mode = this.mode;
      float fallback = 0.0F;
      Object best = null;
      // Starts at 1 because the first item has already seeded best and max before the loop.
      int index = 1;
      ItemHolder owner = this.owner;
      switch (mode) {
         case 0: {
            ArrayList items = (ArrayList) owner.items;
            if (!items.isEmpty()) {
               best = items.get(0);
               float max = ((ScoredItem) best).entry.primaryScore();
               int last = items.size() - 1;
               if (1 <= last) {
                  while (true) {
                     Object candidate = items.get(index);
                     float score = ((ScoredItem) candidate).entry.primaryScore();
                     // Float.compare replaces only on a strictly greater score, so ties keep the
                     // earliest item; NaN ranks above every number, so once max is NaN it stays.
                     if (Float.compare(max, score) < 0) {
                        best = candidate;
                        max = score;
                     }

                     if (index == last)
                        break;

                     index++;
                  }
               }
            }

            ScoredItem item = (ScoredItem) best;
            // The score is read again from the chosen item; with scores [2.0, 5.0, 3.0] the second
            // item wins and 5.0 is returned.
            return item != null ? item.entry.primaryScore() : fallback;
         }

         default: {
            ArrayList items = (ArrayList) owner.items;
            if (!items.isEmpty()) {
               best = items.get(0);
               float max = ((ScoredItem) best).entry.secondary.score();
               int last = items.size() - 1;
               if (1 <= last) {
                  while (true) {
                     Object candidate = items.get(index);
                     float score = ((ScoredItem) candidate).entry.secondary.score();
                     if (Float.compare(max, score) < 0) {
                        best = candidate;
                        max = score;
                     }

                     if (index == last)
                        break;

                     index++;
                  }
               }
            }

            ScoredItem item = (ScoredItem) best;
            return item != null ? item.entry.secondary.score() : fallback;
         }
      }
   }
}
