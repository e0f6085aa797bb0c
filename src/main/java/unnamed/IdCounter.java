/*
 * Produces ids from the owner's shared AtomicLong, taking the next value and skipping zero so that
 * a caller is never given 0. Both kind values run the same loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter implements NoArgBlock {
    public final IdSource owner;
    public final byte kind;

    public IdCounter(IdSource owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AtomicLong counter;
        switch(kind) {
            case 0: {
                counter = owner.counter;
                long value = counter.getAndIncrement();
                // Zero is drawn again: a counter starting at 0 hands out 0, retries and returns 1,
                // and the next call returns 2.
                while (value == 0L) {
                    value = counter.getAndIncrement();
                }

                return value;
            }
            default: {
                counter = owner.counter;
                long value = counter.getAndIncrement();
                while (value == 0L) {
                    value = counter.getAndIncrement();
                }

                return value;
            }
        }
    }
}
