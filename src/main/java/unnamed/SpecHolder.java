/*
 * Creates one shared ComposeLocalKey at class load from a ClientFactory.
 */
package unnamed;

public abstract class SpecHolder {
    public static final ComposeLocalKey spec;

    static {
        ClientFactory factory = new ClientFactory((byte) 18);
        spec = new ComposeLocalKey(factory, (byte) 1);
    }
}
