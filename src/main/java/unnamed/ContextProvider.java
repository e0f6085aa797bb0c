/*
 * Holds an Android Context in a public final field and is typed as a CoroutineScope.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements CoroutineScope {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
