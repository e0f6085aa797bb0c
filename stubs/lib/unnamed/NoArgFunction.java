package unnamed;

/** Stand-in name for kotlin's () -> R function type (see NoArgBlock). */
public interface NoArgFunction extends NoArgBlock {
}
