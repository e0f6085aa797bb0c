package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in name for androidx.compose.ui.platform.AndroidComposeView as the tree's OwnerLayer queues itself in it; compile-only: OwnerLayer, which nothing builds. */
public abstract class OwnerView extends View {
    public LayerList layers;
    public LayerList deferredLayers;
    public boolean isDrawingContent;

    OwnerView(Context context) {
        super(context);
    }

    public static boolean isRendering() {
        return false;
    }

    public void offsetLayer(float offset) {
    }
}
