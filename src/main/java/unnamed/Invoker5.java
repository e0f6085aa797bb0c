package unnamed;

public interface Invoker5 extends CharSequenceBase {
    /**
     * Five untyped arguments; callers cast the result.
     */
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
