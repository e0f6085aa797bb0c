package unnamed;

/**
 * Kind 0: six seconds after a reload, the screenshot shown meanwhile is dropped if the page never
 * reported. Kind 2: the renderer process is gone, so the host is told (onPreviewGone) and makes a new
 * preview on next use.
 */
public final class ReloadTask implements Runnable {
    public final PreviewRenderer renderer;
    public final byte kind;

    public ReloadTask(PreviewRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            renderer.onGone.invoke();
        } else {
            renderer.bitmapState.setValue(null);
        }
    }
}
