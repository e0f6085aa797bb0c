package unnamed;

/** Stand-in name for a composable lambda (Composer, Int) -> Unit: the real kotlin.jvm.functions.Function2. */
public interface DrawContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
