package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Store writes run on the store's executor. Kind 3: the files a running build has written so far,
 * as projects/&lt;id&gt;/partial.json, so an interrupted build can pick them up again.
 */
public final class StoreTask implements Runnable {
    public final WorkspaceStore store;
    public final String projectId;
    public final String json;
    public final byte kind;

    public StoreTask(WorkspaceStore store, String projectId, String json, byte kind) {
        this.store = store;
        this.projectId = projectId;
        this.json = json;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            File dir = store.projectDir(projectId);
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "partial.json"))) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable ignored) {
            // A build goes on without its partial save.
        }
    }
}
