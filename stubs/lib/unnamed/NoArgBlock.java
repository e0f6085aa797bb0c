package unnamed;

/** Stand-in name for kotlin's () -> R function type (see Supplier), with invoke as its one method. */
public interface NoArgBlock extends Supplier {
    @Override
    Object invoke();
}
