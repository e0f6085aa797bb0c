package unnamed;

/** Stand-in name for the size/type pair Lock's merged kinds report; compile-only: Lock. */
public interface CallbackHost {
    int getSize();

    int getType();
}
