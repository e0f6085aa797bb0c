package unnamed;

/** Stand-in name for ui's OffsetMapping (see OffsetMap); compile-only: SelectionUpdater. */
public interface OffsetMapper extends OffsetMap {
}
