package unnamed;

import java.util.Collection;

import kotlin.collections.ArrayDeque;

/** Stand-in name for kotlin.collections.ArrayDeque (the real one holds the items). */
public final class PathDeque {
    public final ArrayDeque<Object> real;

    public PathDeque(Collection items) {
        this.real = new ArrayDeque<Object>(items);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public Object removeLast() {
        return real.removeLast();
    }

    public void addLast(Object item) {
        real.addLast(item);
    }
}
