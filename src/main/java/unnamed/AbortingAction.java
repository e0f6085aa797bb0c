/*
 * Runnable that cancels a held MutableSnapshot and then fails with SnapshotApplyConflictException,
 * which is rethrown unchanged.
 */
package unnamed;

public final class AbortingAction implements Runnable {
    public final MutableSnapshot source;

    public AbortingAction(MutableSnapshot mutableSnapshot) {
        this.source = mutableSnapshot;
    }

    @Override // unnamed.LayoutUtils
    public final void run() {
        // Cancelling comes first, so the snapshot is discarded before the conflict surfaces; the
        // catch rethrows anything as it is.
        try {
            this.source.cancel();
            throw new SnapshotApplyConflictException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
