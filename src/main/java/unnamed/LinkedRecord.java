/*
 * Abstract singly linked node carrying a mutable long; createNode defaults to a BasicRecord, and
 * subclasses define attachTo.
 */
package unnamed;

public abstract class LinkedRecord {
    public LinkedRecord next;
    public long value;

    public LinkedRecord(long value) {
        this.value = value;
    }

    public LinkedRecord createNode(long value) {
        return new BasicRecord(value);
    }

    public abstract void attachTo(LinkedRecord linkedRecord);
}
