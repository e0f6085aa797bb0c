package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for a lazy item's DisposableEffect block; compile-only: LambdaContent kind 20, the tree's copy of LazyLayout's item content, which nothing builds. */
public final class ItemDisposer implements Function1<Object, Object> {
    public ItemDisposer(CachedItem item, byte kind) {
    }
    
    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
