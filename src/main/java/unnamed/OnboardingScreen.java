package unnamed;

/** The first-run welcome and terms. */
public final class OnboardingScreen extends Screen {
    public static final OnboardingScreen INSTANCE = new OnboardingScreen();

    private OnboardingScreen() {
    }
}
