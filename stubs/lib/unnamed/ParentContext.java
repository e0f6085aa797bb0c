package unnamed;

/** Stand-in name for kotlin.coroutines.CoroutineContext as a copied coroutine takes its parent's; compile-only: LaunchedJob, which nothing builds. */
public class ParentContext {
}
