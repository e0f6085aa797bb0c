package unnamed;

/** Stand-in name for kotlin.jvm.internal.CallableReference.NO_RECEIVER; compile-only: FunctionReferenceBase. */
public final class ReceiverMarker {
    public static final Object NONE = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}
