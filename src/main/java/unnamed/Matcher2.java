package unnamed;

public final class Matcher2 implements Continuation {
    public final byte kind;
    public final Object expected;

    public Matcher2(Object obj, byte b) {
        this.kind = b;
        this.expected = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                // Kind 0 tests equality against expected.
                obj2 = Boolean.valueOf(Equality.isEqual(obj, this.expected));
                break;
            default:
                ((Integer) obj).intValue();
                obj2 = this.expected;
                break;
        }
        return obj2;
    }
}
