package unnamed;

/** Stand-in name for ui's Canvas; compile-only: LambdaContent kind 24, the tree's copy of a coordinator's draw block, which nothing builds. */
public interface Canvas {
}
