package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base for read-only lists: subclasses supply the elements, every mutating method throws.
 */
public abstract class ReadOnlyList extends ReadOnlyCollection implements List {

    public ReadOnlyList() {}

    /**
     * The argument is ignored; this is the same as the no-argument constructor.
     */
    public ReadOnlyList(int ignored) {}

    /**
     * Returns the index of the first element equal to [element], or `-1` if there is none.
     */
    @Override
    public int indexOf(Object element) {
        int index = 0;
        // Linear scan from the front, comparing with Intrinsics.areEqual.
        for (Object item : this) {
            if (Intrinsics.areEqual(item, element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Returns the index of the last element equal to [element], or `-1` if there is none.
     */
    @Override
    public int lastIndexOf(Object element) {
        // The iterator starts at size(), so previous() walks back from the last element. After a
        // match, nextIndex() is that element's index, e.g. a match on the last of 3 returns 2.
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() { return new ReadOnlyListIterator(this, 0); }

    @Override
    public ListIterator listIterator(int index) { return new ReadOnlyListIterator(this, index); }

    @Override public List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public Iterator iterator() { return new ReadOnlyIterator(this); }

    /**
     * Returns `true` if the other object is a [List] of the same size
     * containing equal elements in the same order.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof List)) return false;

        List other = (List)object;
        // Sizes are compared first, so the pairwise loop never reads past the end of the other
        // list.
        if (size() != other.size()) return false;
        Iterator ourIt = other.iterator();
        Iterator theirIt = iterator();
        while (theirIt.hasNext()) {
            if (Intrinsics.areEqual(theirIt.next(), ourIt.next())) continue;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode: [] gives 1, and [a] gives 31 + a.hashCode(). Equal lists
        // of other types therefore hash alike.
        int result = 1;
        for (Object element : this) {
            result = 31 * result + (element != null ? element.hashCode() : 0);
        }
        return result;
    }

    /**
     * All index-based mutators are final and always throw.
     */
    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
