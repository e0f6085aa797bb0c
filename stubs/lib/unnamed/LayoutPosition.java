package unnamed;

/** Stand-in name for ui's LayoutCoordinates as the copied coordinate source takes it; compile-only: CoordinateSource, which nothing implements. */
public class LayoutPosition {
}
