package unnamed;

/** Stand-in name for runtime's ChangeList; compile-only: LambdaContent kind 19, the tree's copy of ReusableContentHost, which nothing builds. */
public final class ChangeList {
    public java.util.ArrayDeque operations = new java.util.ArrayDeque();
}
