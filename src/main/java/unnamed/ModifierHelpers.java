package unnamed;

public interface ModifierHelpers {
    public static Operation fillAvailable(Operation operation) {
        // Appends a weight of 1.0 after the given modifiers, with the flag set to true.
        return operation.andThen(new WeightModifierElement(1.0f, true));
    }
}
