/*
 * An immutable range from start to end, tied to an item and a string tag, with value equality over
 * all four fields. Both constructors reject a start greater than end, while equal bounds are
 * allowed. The shorter constructor uses an empty tag.
 */
package unnamed;

public final class TaggedRange {
   public final int end;
   public final Object item;
   public final String tag;
   public final int start;

   public TaggedRange(int start, int end, Object item) {
      this(start, end, item, "");
   }

   public TaggedRange(int start, int end, Object item, String tag) {
      this.item = item;
      this.start = start;
      this.end = end;
      this.tag = tag;
      boolean valid;
      if (start <= end) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         // Start 5 with end 3 reaches this call; start 3 with end 3 does not.
         Checks.invalidArgument("Reversed range is not supported");
      }

   }

   // bit 0 of mask keeps the source item, bit 2 keeps the source end
   public static TaggedRange copy(TaggedRange source, Object newItem, int newEnd, int mask) {
      Object item;
      if ((mask & 1) != 0) {
         item = source.item;
      } else {
         item = newItem;
      }

      // start and tag always come from source. Because the result goes through the constructor, a
      // source from 2 to 5 with mask 0 and newEnd 1 hits the reversed-range check.
      int start = source.start;
      int end;
      if ((mask & 4) != 0) {
         end = source.end;
      } else {
         end = newEnd;
      }

      String tag = source.tag;
      return new TaggedRange(start, end, item, tag);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TaggedRange)) {
         return false;
      } else {
         TaggedRange range = (TaggedRange)other;
         if (!RuntimeHelpers.areEqual(this.item, range.item)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else {
            return RuntimeHelpers.areEqual(this.tag, range.tag);
         }
      }
   }

   @Override
   public final int hashCode() {
      Object item = this.item;
      int itemHash;
      // A null item hashes as 0, matching the null-aware item comparison in equals.
      if (item == null) {
         itemHash = 0;
      } else {
         itemHash = item.hashCode();
      }

      int hash = StringFormat.hashStep(this.start, itemHash * 31, 31);
      // tag is dereferenced here, so a null tag fails.
      return this.tag.hashCode() + StringFormat.hashStep(this.end, hash, 31);
   }

   @Override
   public final String toString() {
      return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
   }
}
