package unnamed;

/** The page has shown the latest push: the screenshot kept over the reload is dropped, unless a newer push started. */
public final class LoadTimeout implements Runnable {
    public final int load;
    public final PreviewRenderer renderer;

    public LoadTimeout(int load, PreviewRenderer renderer) {
        this.load = load;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        if (renderer.pushId == load) {
            renderer.bitmapState.setValue(null);
        }
    }
}
