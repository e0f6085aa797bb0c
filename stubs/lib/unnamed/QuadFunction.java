package unnamed;

/** Stand-in name for kotlin's (P1, P2, P3, P4) -> R function type: the real kotlin.jvm.functions.Function4. */
public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
