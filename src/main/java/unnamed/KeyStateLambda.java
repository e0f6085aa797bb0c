package unnamed;

/**
 * Kind 4: a key card's "Remove" deletes the project's saved key (as ReportTask mode 3 saved it),
 * hands the preview the remaining keys, and opens the key input again.
 */
public final class KeyStateLambda implements Supplier {
    public final BuildViewModel viewModel;
    public final KeyInput spec;
    public final MutableState editing;
    public final MutableState refresh;
    public final byte kind;

    public KeyStateLambda(BuildViewModel viewModel, KeyInput spec, MutableState editing, MutableState refresh, byte kind) {
        this.viewModel = viewModel;
        this.spec = spec;
        this.editing = editing;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BuildRecord project = viewModel.getProject();
        String alias = KeyParser.normalizeKey(spec.name);
        if (project != null && alias != null) {
            ProjectSecrets projectSecrets = viewModel.getSecretStore();
            projectSecrets.remove(project.id, alias);
            PreviewRenderer renderer = viewModel.previewHost;
            if (renderer != null) {
                renderer.secrets = projectSecrets.valuesFor(project.id);
            }
        }
        editing.setValue(Boolean.TRUE);
        refresh.setValue(((Number) refresh.getValue()).intValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
