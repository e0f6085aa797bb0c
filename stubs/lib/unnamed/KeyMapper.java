package unnamed;

import java.util.List;

/** Stand-in name for the key lambda foundation's items(list, key) builds: index to key(list[index]). */
public final class KeyMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 key;
    public final List items;
    public final byte kind;

    public KeyMapper(kotlin.jvm.functions.Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
