package unnamed;

/** Stand-in name for kotlin's (P1, P2) -> R function type: the real kotlin.jvm.functions.Function2. */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
