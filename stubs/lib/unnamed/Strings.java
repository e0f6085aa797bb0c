package unnamed;

/** Stand-in name for the hash step the Kotlin compiler writes into a data class's hashCode. */
public final class Strings {
    /** (hash + text.hashCode()) * multiplier */
    public static int hashWith(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }
}
