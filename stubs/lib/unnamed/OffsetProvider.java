package unnamed;

/** Stand-in name for foundation's OffsetProvider as the copied selection handle (SizedContentLambda) takes it; compile-only (nothing in the app calls the copy). */
public class OffsetProvider {
}
