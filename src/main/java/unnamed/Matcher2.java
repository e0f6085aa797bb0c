/*
 * Continuation with two behaviours chosen by kind. Kind 0 returns a Boolean telling whether the
 * input equals expected. Any other kind casts the input to Integer, which fails on other types,
 * and returns expected unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Matcher2 implements Continuation {
    public final byte kind;
    public final Object expected;

    public Matcher2(Object expected, byte kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (this.kind) {
            case 0:
                result = Boolean.valueOf(Intrinsics.areEqual(value, this.expected));
                break;
            default:
                ((Integer) value).intValue();
                result = this.expected;
                break;
        }
        return result;
    }
}
