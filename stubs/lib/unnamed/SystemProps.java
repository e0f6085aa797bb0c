package unnamed;

/** Stand-in name for kotlinx.coroutines' AVAILABLE_PROCESSORS; compile-only: IoDispatcher. */
public final class SystemProps {
    public static final int availableProcessors = 0;
}
