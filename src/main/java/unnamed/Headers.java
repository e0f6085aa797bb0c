/*
 * Stores header pairs in one flat array that alternates names and values, so pair i is at slots 2i
 * and 2i+1 and size is half the length. findValue matches names without regard to case and scans
 * from the end. The iterator walks a snapshot of Pair objects built up front, and toString masks
 * the values of names that SensitiveKeys flags. newBuilder copies the array into a
 * HeadersBuilder's list so the builder can be changed on its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, KMutableList {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // Searches from the last pair backwards, so the latest value for a name wins.
    public final String findValue(String name) {
        String[] namesAndValues = this.namesAndValues;
        // Begins at the last name slot; for length 6 the loop checks 4, 2 and then 0.
        int index = namesAndValues.length - 2;
        int last = ProviderHelpers.progressionLastElement(index, 0, -2);
        // When last is above index the loop is skipped and null is returned.
        if (last <= index) {
            while (true) {
                boolean matches = name.equalsIgnoreCase(namesAndValues[index]);
                if (matches) {
                    break;
                }
                // Reaching last without a match means no pair has that name.
                if (index == last) {
                    return null;
                }
                index += -2;
            }
            // The value always sits in the slot right after its name.
            return namesAndValues[(index + 1)];
        }
        return null;
    }

    public final String nameAt(int index) {
        return namesAndValues[(index * 2)];
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder((byte) 12);
        // The cast relies on the builder's list being an ArrayList; addAll copies the element
        // references, so later builder edits leave this array unchanged.
        ArrayList builderValues = (ArrayList) builder.namesAndValues;
        String[] values = namesAndValues;
        List valueList = Arrays.asList(values);
        builderValues.addAll(valueList);
        return builder;
    }

    public final String valueAt(int index) {
        return namesAndValues[(index * 2 + 1)];
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Headers)) {
            String[] otherValues = ((Headers) other).namesAndValues;
            // Comparison is by order and exact case, so the same pairs in another order or name
            // case are not equal.
            boolean same = Arrays.equals(namesAndValues, otherValues);
            if (same) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        int i = 0;
        // The array is filled before iteration starts, so the iterator reflects the pairs as they
        // were at this call.
        Pair[] entries = new Pair[size];
        while (i < size) {
            String name = nameAt(i);
            String value = valueAt(i);
            Pair entry = new Pair(name, value);
            entries[i] = entry;
            i++;
        }
        ArrayIterator iterator = new ArrayIterator(entries);
        return iterator;
    }

    public final int size() {
        return namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        int size = size();
        while (i < size) {
            String name = nameAt(i);
            String value = valueAt(i);
            builder.append(name).append(": ");
            // Only the rendered text is masked; valueAt and findValue still return the real value.
            boolean sensitive = SensitiveKeys.isSensitive(name);
            if (sensitive) {
                value = "\u2588\u2588";
            }
            builder.append(value).append("\n");
            i++;
        }
        String result = builder.toString();
        return result;
    }
}
