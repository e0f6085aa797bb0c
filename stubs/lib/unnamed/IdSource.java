package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in name for the owner of a copied library's id counter; compile-only: IdCounter. */
public final class IdSource {
    public final AtomicLong counter = new AtomicLong();
}
