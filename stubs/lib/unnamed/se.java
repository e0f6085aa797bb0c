package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in name for the ConcurrentModificationException a list scan throws when the list changes under it. */
public final class se {
    public static void d() {
        throw new ConcurrentModificationException();
    }
}
