package unnamed;

/** Stand-in name for an alignment or arrangement (see Alignment). */
public class VerticalAlignment extends Alignment {
    public VerticalAlignment(Object real) {
        super(real);
    }
}
