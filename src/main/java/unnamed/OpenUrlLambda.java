/*
 * Opens url in whatever activity handles ACTION_VIEW. NEW_TASK lets the intent start from a
 * context that is not an Activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens url in the browser ("Get a key"). */
public final class OpenUrlLambda implements Supplier {
    public final Context context;
    public final String url;
    public final byte kind;

    public OpenUrlLambda(Context context, String url, byte kind) {
        this.context = context;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Uri.parse does no checking. If no app handles the URI, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
