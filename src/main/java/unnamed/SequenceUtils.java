/*
 * Converts iterators to sequences and sequences to lists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
    /**
     * Wraps the iterator in an IteratorSource inside a ConstrainedOnceSequence; since an iterator
     * can be walked only once, the result suits a single pass.
     */
    public static Sequence asSequence(Iterator iterator) {
        IteratorSource source = new IteratorSource(iterator,(byte) 1);
        return new ConstrainedOnceSequence(source);
    }

    /**
     * No elements return CollectionsKt.emptyList() and one element returns listOf. Only two or more
     * elements allocate an ArrayList.
     */
    public static List toList(Sequence seq) {
        Iterator iterator = seq.iterator();
        if (!iterator.hasNext()) return CollectionsKt.emptyList();
        Object singleElement = iterator.next();
        if (!iterator.hasNext()) return ListFactory.listOf(singleElement);
        ArrayList mutableList = new ArrayList();
        mutableList.add(singleElement);
        // The element already read for the single-element check is added first, so the original
        // order is kept.
        while (iterator.hasNext()) {
            mutableList.add(iterator.next());
        }
        return mutableList;
    }

}
