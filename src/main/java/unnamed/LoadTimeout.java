package unnamed;

/** The page has shown the latest push: the screenshot kept over the reload is dropped, unless a newer push started. */
public final class LoadTimeout implements Runnable {
    public final int pushId;
    public final PreviewRenderer renderer;

    public LoadTimeout(int pushId, PreviewRenderer renderer) {
        this.pushId = pushId;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        if (renderer.pushId == pushId) {
            renderer.bitmapState.setValue(null);
        }
    }
}
