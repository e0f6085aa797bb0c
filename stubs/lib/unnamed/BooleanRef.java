package unnamed;

/** Stand-in name for kotlin.jvm.internal.Ref.BooleanRef: a flag a lambda can change; compile-only: DragTargetHandler, which nothing builds. */
public class BooleanRef {
    public boolean value;
}
