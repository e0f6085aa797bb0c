package unnamed;

/** Stand-in name for a grab-bag of library statics (okio's ByteString.encodeUtf8 as fromString); compile-only: Base64Tables. */
public final class StreamRegistry {
    public static ByteString fromString(String text) {
        return null;
    }

    /** runtime's snapshot mutation policies (the real ones, see EqualityPolicy); POLICY and DEFAULT_SPEC are compile-only: MutableIntState, TouchEventFilter. */
    public static final EqualityPolicy STRUCTURAL_POLICY = EqualityPolicy.STRUCTURAL;
    public static final EqualityPolicy REFERENTIAL_POLICY = EqualityPolicy.REFERENTIAL;
    public static final SnapshotPolicy POLICY = new SnapshotPolicy();
    public static final InteractionSpec DEFAULT_SPEC = new InteractionSpec();
}
