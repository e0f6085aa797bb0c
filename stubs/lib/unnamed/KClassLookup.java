package unnamed;

/** Stand-in name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (see ClassReference); compile-only: Lock. */
public final class KClassLookup {
    public static ClassReference lookup(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
