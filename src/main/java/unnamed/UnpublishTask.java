/*
 * Unpublishes a project in two steps. invoke calls deleteSite directly, catches any Throwable, and
 * posts finish to the view model's main handler with the failure or null. finish always clears the
 * publishing flag first. It then either reports the error or saves the project's cleared meta and
 * refreshes the selection and the list.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Unpublishes a project (on the IO dispatcher): SitePublisher.deleteSite with its update token, then
 * the live link is cleared from its meta.json.
 */
public final class UnpublishTask implements Function2<Object, Object, Object> {
    public final BuildViewModel viewModel;
    public final BuildRecord project;

    public UnpublishTask(BuildViewModel viewModel, BuildRecord project, Object continuation) {
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object outcome;
        try {
            // Any failure, PublishException or otherwise, is caught here rather than thrown out of
            // the coroutine.
            new SitePublisher().deleteSite(project.liveSlug, project.liveToken);
            outcome = null;
        } catch (Throwable e) {
            outcome = e;
        }
        Object failure = outcome;
        // Posted to the main thread, because finish changes view model state that the screen
        // reads.
        viewModel.mainHandler.post(() -> finish((Throwable) failure));
        return kotlin.Unit.INSTANCE;
    }

    public final void finish(Throwable failure) {
        viewModel.setPublishing(false);
        if (failure instanceof PublishException) {
            viewModel.setPublishError((PublishException) failure);
        } else if (failure != null) {
            // Other failures are wrapped as a SERVER error that carries their message.
            viewModel.setPublishError(new PublishException(PublishErrorCode.SERVER, failure.getMessage()));
        } else {
            WorkspaceStore store = viewModel.store;
            // Reloads the saved meta so the copy builds on the latest stored fields, and falls
            // back to the held project when none is stored.
            BuildRecord current = store.loadProjectMeta(project.id);
            BuildRecord updated = BuildRecord.copy(current != null ? current : project, null, null, 0L, 0L, 0.0, 0,
                    null, null, null, 0L, 111);
            store.saveProjectMeta(updated);
            BuildRecord selected = viewModel.getProject();
            // The open project is replaced only when it is the one just unpublished.
            if (selected != null && selected.id.equals(updated.id)) {
                viewModel.setSelectedProject(updated);
            }
            viewModel.refreshProjects();
        }
    }
}
