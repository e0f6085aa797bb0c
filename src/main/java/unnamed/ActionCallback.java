package unnamed;

public final class ActionCallback implements UnaryCallback {
    public final ItemPicker picker;
    public final PackageFetcher fetcher;
    public final int mode;
    public final int count;

    public ActionCallback(ItemPicker picker, PackageFetcher fetcher, int mode, int count) {
        this.picker = picker;
        this.fetcher = fetcher;
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null Integer; unboxing null throws.
        int value = (Integer)p1;
        // Forwards the value together with the mode and count stored at construction.
        picker.onResult(fetcher, mode, count, value);
        return UnitValue.INSTANCE;
    }
}
