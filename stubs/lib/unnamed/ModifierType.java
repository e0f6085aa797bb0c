package unnamed;

/** Stand-in name for an alignment or arrangement (see Alignment). */
public class ModifierType extends Alignment {
    public ModifierType(Object real) {
        super(real);
    }
}
