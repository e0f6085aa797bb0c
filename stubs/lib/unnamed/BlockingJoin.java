package unnamed;

/** Stand-in name for kotlinx.coroutines' unboxState, only as far as DefaultValueProvider kind 6 (its copy of AndroidUiDispatcher.Main, which nothing creates) needs it to compile. */
public final class BlockingJoin {
    private BlockingJoin() {
    }

    public static Object unbox(ParkingState state) {
        return state;
    }
}
