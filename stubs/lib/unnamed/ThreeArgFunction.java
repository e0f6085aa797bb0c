package unnamed;

/** Stand-in name for kotlin's (P1, P2, P3) -> R function type: the real kotlin.jvm.functions.Function3. */
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
