package unnamed;

/** Stand-in name for an alignment or arrangement (see Alignment). */
public class HorizontalArrangement extends Alignment {
    public HorizontalArrangement(Object real) {
        super(real);
    }
}
