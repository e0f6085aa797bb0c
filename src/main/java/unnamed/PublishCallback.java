package unnamed;

/**
 * Kind 1: the preview's exported page for a publish. A page goes to the publish server on the IO
 * dispatcher (PublishTask); no page ends the publish with an error.
 */
public final class PublishCallback implements Callback {
    public final BuildViewModel viewModel;
    public final boolean isUpdate;
    public final BuildRecord project;
    public final String slug;
    public final byte kind;

    public PublishCallback(BuildViewModel viewModel, boolean isUpdate, BuildRecord project, String slug, byte kind) {
        this.viewModel = viewModel;
        this.isUpdate = isUpdate;
        this.project = project;
        this.slug = slug;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object html) {
        if (html == null) {
            viewModel.setPublishing(false);
            viewModel.setPublishError(new PublishException(PublishErrorCode.SERVER, "The preview couldn't export this app. Reload the preview and try again."));
        } else {
            ProfileFormat.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.INSTANCE,
                    new PublishTask(viewModel, isUpdate, project, slug, (String) html), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
