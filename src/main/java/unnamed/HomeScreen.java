/*
 * One shared instance stands for the project list; the constructor is private.
 */
package unnamed;

/** The project list. */
public final class HomeScreen extends Screen {
    public static final HomeScreen INSTANCE = new HomeScreen();

    private HomeScreen() {
    }
}
