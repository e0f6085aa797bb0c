package unnamed;

import java.util.ArrayList;

/** A holder of a list of items (kind 5: the view model's). */
public final class ItemHolder {
    public final byte kind;
    public final Object items = new ArrayList();

    public ItemHolder(byte kind) {
        this.kind = kind;
    }
}
