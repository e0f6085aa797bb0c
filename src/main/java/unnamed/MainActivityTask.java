/*
 * Runnable that acts on a MainActivity according to its mode byte. Mode 0 hands the activity to
 * ActivityActions.perform, and any other mode creates the view model's preview renderer on demand.
 * Creation happens only when no renderer exists yet and the legal terms have been accepted, so
 * runs after a success do nothing.
 */
package unnamed;

import android.util.Log;

import com.ralrinia.plinth.MainActivity;

public final class MainActivityTask implements Runnable {
    public final byte mode;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        final MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                ActivityActions.perform(activity);
                return;
            default:
                BuildViewModel viewModel = activity.getViewModel();
                // Both conditions are read fresh on each run; while the legal flag is false
                // nothing is built, and a later run must try again.
                if (viewModel.previewHost == null && ((Boolean) viewModel.legalAccepted.getValue()).booleanValue()) {
                    try {
                        // The renderer reports back through bound references to the view model's
                        // onPreview and onPreviewGone.
                        final PreviewRenderer previewRenderer = new PreviewRenderer(viewModel.getApplication(), new UnaryFunctionRef(1, viewModel, BuildViewModel.class, "onPreview", "onPreview(Lcom/ralrinia/plinth/preview/PreviewEvent;)V", 0, (byte) 2), new NullaryFunctionRef(0, viewModel, BuildViewModel.class, "onPreviewGone", "onPreviewGone()V", 0, (byte) 3));
                        // The width is set before previewHost is assigned, so a published renderer
                        // always has it. If building fails, the error is logged, previewHost stays
                        // null and a later run tries again.
                        previewRenderer.setLayoutWidth(((DeviceType) viewModel.previewDevice.getValue()).width);
                        viewModel.previewHost = previewRenderer;
                    } catch (Throwable e) {
                        Log.e("PlinthPreview", "preview renderer failed", e);
                    }
                }
                return;
        }
    }
}
