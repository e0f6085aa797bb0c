/*
 * Singleton screen key; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** The settings screen. */
public final class SettingsEntry extends Screen {
    public static final SettingsEntry INSTANCE = new SettingsEntry();

    private SettingsEntry() {
    }
}
