/*
 * Static wrappers over Android APIs. They create an asynchronous Handler and a text classification
 * session for an edit or text view, read an Icon's resource id, and read a DisplayCutout's
 * bounding rects and safe insets.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class PlatformHelper {
    public static Handler createAsyncHandler(Looper looper) {
        // Every Message posted through this Handler is asynchronous, so synchronization barriers
        // in the looper's queue do not hold it back.
        Handler handler = Handler.createAsync(looper);
        return handler;
    }

    public static TextClassifier createTextClassifier(Context context, TextWidgetKind componentType) {
        TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
        String widgetType;

        // Ordinal 0 maps to "edittext" and 1 to "textview", the values of TextClassifier's
        // widget-type constants. Any other ordinal calls noWhenBranch, and null is returned only
        // if that call returns.
        switch (componentType.ordinal()) {
            case 0:
                widgetType = "edittext";
                break;
            case 1:
                widgetType = "textview";
                break;
            default:
                BranchErrors.noWhenBranch();
                return null;
        }

        // Each call creates a new session tied to the app's package name and the chosen widget
        // type.
        return manager.createTextClassificationSession(
                new TextClassificationContext.Builder(context.getPackageName(), widgetType).build()
        );
    }

    public static int getIconResId(Object icon) {
        // A non-Icon argument throws ClassCastException, and Icon.getResId throws
        // IllegalStateException unless the icon is resource-based.
        return ((Icon) icon).getResId();
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        List rects = cutout.getBoundingRects();
        return rects;
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}
