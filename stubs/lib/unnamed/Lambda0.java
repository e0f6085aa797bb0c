package unnamed;

/** Stand-in name for kotlin's () -> R function type (see NoArgBlock). */
public interface Lambda0 extends NoArgBlock {
}
