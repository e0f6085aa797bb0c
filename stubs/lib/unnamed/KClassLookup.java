package unnamed;

/** Stand-in name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (see TypeToken); compile-only: Lock. */
public final class KClassLookup {
    public static TypeToken lookup(Class javaClass) {
        return new TypeToken(javaClass);
    }
}
