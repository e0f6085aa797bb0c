package unnamed;

/** Stand-in name for kotlinx.coroutines' GlobalScope, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public class Dependency {
    public static final Dependency INSTANCE = new Dependency();
}
