package unnamed;

/** Stand-in name for the plain record LinkedRecord.createNode makes; compile-only: LinkedRecord, which nothing extends. */
public final class BasicRecord extends LinkedRecord {
    public BasicRecord(long value) {
        super(value);
    }

    @Override
    public void attachTo(LinkedRecord linkedRecord) {
    }
}
