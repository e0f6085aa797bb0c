package unnamed;

/** Stand-in name for kotlin's (P) -> R function type: the real kotlin.jvm.functions.Function1. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
