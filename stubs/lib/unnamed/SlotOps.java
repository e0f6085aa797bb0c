package unnamed;

/** Stand-in names for runtime's slot-table helpers; compile-only: LambdaContent kind 17 and 19, the tree's copy of the composer's slot removal and deactivation, which nothing builds. */
public final class SlotOps {
    public static void clearSlot(SlotWriter writer, int index, Object value) {
    }
    
    public static void removeInvalidations(Object invalidations, int start, int end) {
    }
}
