package unnamed;

import com.ralrinia.plinth.MainActivity;

/** The project screen. */
public final class ProjectScreen {
    private ProjectScreen() {
    }

    public static void project(MainActivity activity, BuildViewModel viewModel, ChatTheme theme, ResumeNotice notice, Composer composer) {
    }
}
