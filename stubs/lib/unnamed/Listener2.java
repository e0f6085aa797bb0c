package unnamed;

/** Stand-in name for the listener a copied library state registry tells of value changes; compile-only: ConditionalUpdater, StateHolder. */
public class Listener2 {
    public void onValueChanged(Value previous, Value current) {
    }
}
