package unnamed;

/** Stand-in name for kotlin.jvm.internal.Ref.ObjectRef: a value a lambda can replace. */
public class ObjectRef {
    public Object value;
}
