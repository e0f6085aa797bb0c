package unnamed;

/** Stand-in name for kotlin.reflect.KCallable (what a function reference reflects to); compile-only: FunctionReferenceBase. */
public interface KCallable {
}
