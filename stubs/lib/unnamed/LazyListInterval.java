package unnamed;

/** Stand-in name for foundation's LazyListInterval: key and content-type lambdas (index to value) and the item content. */
public final class LazyListInterval {
    public final kotlin.jvm.functions.Function1 key;
    public final kotlin.jvm.functions.Function1 type;
    public final Object item;

    public LazyListInterval(kotlin.jvm.functions.Function1 key, Object entry, kotlin.jvm.functions.Function1 type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
