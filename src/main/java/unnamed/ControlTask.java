package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ralrinia.plinth.GenerationService;

/**
 * Small service-side actions chosen by kind. Kind 1 ends the foreground build service once a build
 * has finished (BuildCompletionTask posts it); kind 2 does nothing, so submitting it to the store's
 * executor waits for the writes queued before it (BuildResumeTask).
 */
public final class ControlTask implements Runnable {
    public final byte kind;

    public ControlTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            Context context = GenerationService.appContext;
            if (context != null) {
                context.stopService(new Intent(context, GenerationService.class));
            }
        }
    }
}
