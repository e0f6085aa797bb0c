package unnamed;

/** Stand-in name for a composable content lambda, (Composer, Int) -> Unit, as ShapeOutline takes it. */
public interface ComposerRef extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
