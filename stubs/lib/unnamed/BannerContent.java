package unnamed;

/** Stand-in name for a composable content lambda @Composable () -> Unit, called as render(composer, changed). */
public interface BannerContent {
    void render(Composer composer, int changed);
}
