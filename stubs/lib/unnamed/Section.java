package unnamed;

/** Stand-in name for a titled section of another screen kit; compile-only: LambdaContent kind 1, the tree's copy of its title label, which nothing builds. */
public final class Section {
    public String title;
}
