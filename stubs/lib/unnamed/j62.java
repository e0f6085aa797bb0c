package unnamed;

/** Stand-in name for kotlin.Unit: a is the real Unit.INSTANCE. */
public final class j62 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
