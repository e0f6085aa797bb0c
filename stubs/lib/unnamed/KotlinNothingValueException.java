package unnamed;

/** Stand-in name for kotlin.KotlinNothingValueException (code after a call that never returns). */
public class KotlinNothingValueException extends RuntimeException {
}
