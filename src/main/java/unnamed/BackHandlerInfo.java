/*
 * Value pairing an owner object with a long key; two instances are equal only when both the owners
 * and the keys match.
 */
package unnamed;

public final class BackHandlerInfo extends AbstractValue {

    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BackHandlerInfo) {
            BackHandlerInfo that = (BackHandlerInfo) other;
            // owner must not be null, since equals and hashCode call its methods directly.
            return this.owner.equals(that.owner)
                    && this.compositeKey == that.compositeKey;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode();
        // The hash is 31 times the owner's hash plus Long.hashCode of the key, so both fields feed
        // in.
        return Long.hashCode(this.compositeKey) + result * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner="
                + this.owner + ", compositeKey=" + this.compositeKey + ')';
    }
}
