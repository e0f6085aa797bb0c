/*
 * Iterates an ArrayMap by index while also acting as the Map.Entry for the current position, so
 * next hands back this same object each time. The entryValid flag guards the entry methods. It is
 * set by next and cleared by remove. While it is false, those methods call
 * CollectionUtil.unsupported with a message and otherwise return a default. After a removal,
 * remove moves index and end back one so that iteration carries on with the element that slid into
 * the removed slot.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class EntryCursor
    implements Iterator, Map.Entry
{
    /**
     * True only between a next and the following remove, when index names a live entry.
     */
    public boolean entryValid;
    public final ArrayMap map;
    /**
     * Last index to visit, read from map.size once, so only removals made through this cursor keep
     * it in step with the map.
     */
    public int end;
    public int index;
    
    public EntryCursor(ArrayMap map)
    {
        this.map = map;
        end = map.size - 1;
        // Starts at -1 so the first next lands on 0; for an empty map end is also -1 and hasNext
        // is false at once.
        index = -1;
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (entryValid)
        {
            if (other instanceof Map.Entry)
            {
                Map.Entry entry = (Map.Entry) other;
                Object key = entry.getKey();
                // Both key and value must match, so an entry with an equal key but another value
                // is unequal.
                if (Intrinsics.areEqual(key, map.keyAt(index)) && Intrinsics.areEqual(entry.getValue(), map.valueAt(index)))
                {
                    return true;
                }
            }
            return false;
        }
        CollectionUtil.unsupported("This container does not support retaining Map.Entry objects");
        return false;
    }
    
    @Override
    public final Object getKey()
    {
        if (entryValid)
        {
            return map.keyAt(index);
        }
        CollectionUtil.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }
    
    @Override
    public final Object getValue()
    {
        if (entryValid)
        {
            return map.valueAt(index);
        }
        CollectionUtil.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }
    
    @Override
    public final boolean hasNext()
    {
        return index < end;
    }
    
    @Override
    public final int hashCode()
    {
        if (entryValid)
        {
            Object key = map.keyAt(index);
            Object value = map.valueAt(index);
            // Key and value hashes are XORed, with a null side counting as 0.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        CollectionUtil.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }
    
    @Override
    public final Object next()
    {
        if (hasNext())
        {
            index++;
            entryValid = true;
            // The cursor itself is the entry, so a caller that keeps it sees whatever position the
            // cursor moves to next.
            return this;
        }
        CollectionUtil.noSuchElement();
        return null;
    }
    
    @Override
    public final void remove()
    {
        if (!entryValid)
        {
            throw new IllegalStateException();
        }
        map.removeAt(index);
        // Example: with size 3 (end 2), removing at index 1 leaves index 0 and end 1, so the next
        // call to next reads index 1, the former third entry.
        index--;
        end--;
        // A second remove without an intervening next now throws IllegalStateException.
        entryValid = false;
    }
    
    @Override
    public final Object setValue(Object value)
    {
        if (entryValid)
        {
            return map.setValueAt(index, value);
        }
        CollectionUtil.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }
    
    @Override
    public final String toString()
    {
        return getKey() + "=" + getValue();
    }
}
