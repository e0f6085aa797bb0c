package unnamed;

/** Stand-in name for androidx.activity.result.ActivityResultLauncher: launches through the real launcher registered under key. */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final byte kind;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public void launch(Object input) {
        registry.launchers.get(key).launch(input);
    }
}
