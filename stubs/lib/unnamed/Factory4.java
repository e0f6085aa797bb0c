package unnamed;

/** Stand-in name for kotlin's (P1, P2, P3, P4) -> R function type as a copied factory implements it; compile-only: ContextFactory, which nothing builds. */
public interface Factory4 {
    Object create(Object p1, Object p2, Object p3, Object p4);
}
