/*
 * Maps int keys to objects using two parallel arrays, with keys kept sorted in ascending order
 * within [0, size). put finds a key by binary search. If the key is missing, put either reuses a
 * DELETED slot at the insertion point or shifts the tail right to make room. Capacity grows in
 * steps of (2^n - 12) / 4. clone copies both arrays, so later puts on the copy do not touch the
 * original, though the stored values themselves are shared.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
   public int size;
   public int[] keys;
   public Object[] values;

   public IntObjectMap() {
      // Finds the smallest 2^shift - 12 that is at least 40. Shift 6 gives 52, so both arrays
      // start with 13 slots.
      int shift = 4;

      int capacity;
      while (true) {
         capacity = 40;
         if (shift >= 32) {
            break;
         }

         capacity = (1 << shift) - 12;
         if (40 <= capacity) {
            break;
         }

         ++shift;
      }

      int length = capacity / 4;
      this.keys = new int[length];
      this.values = new Object[length];
   }

   @Override
   public IntObjectMap clone() {
      try {
         Object copy = super.clone();
         copy.getClass();
         IntObjectMap map = (IntObjectMap) copy;
         map.keys = this.keys.clone();
         map.values = this.values.clone();
         return map;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   public final void put(int key, Object value) {
      // A non-negative result is the index of an existing key. A negative result encodes the
      // insertion point as its bitwise complement.
      int found = ProfileFormat.binarySearch(this.keys, this.size, key);
      if (found >= 0) {
         this.values[found] = value;
      } else {
         int insertAt = ~found;
         int size = this.size;
         // A DELETED marker at the insertion point can take the new entry in place, since the key
         // order is still kept.
         if (insertAt < size && this.values[insertAt] == ProfileFormat.DELETED) {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
         } else {
            if (size >= this.keys.length) {
               // With size 13 the target is 56. Shift 6 gives 52, which is too small, and shift 7
               // gives 116, so the arrays grow to 29 slots.
               int capacity = (size + 1) * 4;

               for (int shift = 4; shift < 32; ++shift) {
                  int candidate = (1 << shift) - 12;
                  if (capacity <= candidate) {
                     capacity = candidate;
                     break;
                  }
               }

               int length = capacity / 4;
               this.keys = Arrays.copyOf(this.keys, length);
               this.values = Arrays.copyOf(this.values, length);
            }

            int currentSize = this.size;
            // Entries from insertAt to the end move one place right to open the slot.
            if (currentSize - insertAt != 0) {
               int[] keys = this.keys;
               ArrayUtils.copyInto(keys, keys, insertAt + 1, insertAt, currentSize);
               Object[] values = this.values;
               ArrayUtils.copyInto(values, values, insertAt + 1, insertAt, this.size);
            }

            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            this.size++;
         }
      }
   }

   public final Object valueAt(int index) {
      Object[] values = this.values;
      if (index >= values.length) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         return values[index];
      }
   }

   @Override
   public String toString() {
      int size = this.size;
      if (size <= 0) {
         return "{}";
      } else {
         // Reserves about 28 characters per entry before appending.
         StringBuilder builder = new StringBuilder(size * 28);
         builder.append('{');

         for (int index = 0, count = this.size; index < count; ++index) {
            if (index > 0) {
               builder.append(", ");
            }

            builder.append(this.keys[index]);
            builder.append('=');
            Object value = this.valueAt(index);
            // A map that contains itself prints a placeholder instead of recursing without end.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         return builder.append('}').toString();
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
