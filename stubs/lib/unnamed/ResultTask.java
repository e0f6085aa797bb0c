package unnamed;

/** Stand-in name for profileinstaller's result report posted to its executor; compile-only: AssetFileLoader, which nothing builds. */
public final class ResultTask implements Runnable {
    public ResultTask(AssetFileLoader loader, int code, java.io.Serializable data) {
    }

    @Override
    public void run() {
    }
}
