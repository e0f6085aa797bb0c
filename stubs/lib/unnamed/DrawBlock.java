package unnamed;

/** Stand-in name for a coordinator's draw lambda; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public interface DrawBlock {
}
