package unnamed;

import java.util.Comparator;

/** Orderings passed to sortedWith. Kind 12: FenceParser's plain (language, code) blocks, longest code first. */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((String) ((Pair) b).second).length(), ((String) ((Pair) a).second).length());
    }
}
