package unnamed;

import java.util.AbstractList;

/**
 * Stand-in name for androidx.compose.runtime.snapshots.SnapshotStateList: a List over a real
 * one, so composition sees its reads and changes.
 */
public class SnapshotStateList extends AbstractList<Object> {
    public final androidx.compose.runtime.snapshots.SnapshotStateList<Object> real = new androidx.compose.runtime.snapshots.SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public void clear() {
        real.clear();
    }
}
