/*
 * Runs the upload half of a publish and reports back on the main thread. invoke calls
 * SitePublisher.publish with the page, the slug, a device id and, for an update only, the
 * project's stored live token. It catches anything thrown, so success and failure travel onward as
 * one value. finish then clears the publishing flag and does one of two things: it writes the
 * returned slug, URL and token into the project's saved record, or it sets the view model's
 * publish error.
 */
package unnamed;

import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

import kotlin.jvm.functions.Function2;

/**
 * Publishes an exported page (on the IO dispatcher): SitePublisher.publish with this phone's id and,
 * for an update, the project's update token; the live link is then kept in the project's meta.json.
 */
public final class PublishTask implements Function2<Object, Object, Object> {
    public final BuildViewModel viewModel;
    public final boolean isUpdate;
    public final BuildRecord project;
    public final String slug;
    public final String html;

    public PublishTask(BuildViewModel viewModel, boolean isUpdate, BuildRecord project, String slug, String html) {
        this.viewModel = viewModel;
        this.isUpdate = isUpdate;
        this.project = project;
        this.slug = slug;
        this.html = html;
    }

    /** The id the publish server knows this phone by: Android's id, else one made once and kept in prefs. */
    public static String deviceId(BuildViewModel viewModel) {
        // ANDROID_ID is tried first, and the prefs fallback runs only when it is null or empty.
        String id = Settings.Secure.getString(viewModel.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) {
            return id;
        }
        SharedPreferences prefs = viewModel.store.prefs;
        id = prefs.getString("deviceId", null);
        // The random id is made only once; later calls read the stored value, so the server sees
        // the same id across publishes.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object outcome;
        try {
            // A first publish passes a null token, and only an update sends the one kept from an
            // earlier publish.
            outcome = new SitePublisher().publish(html, slug, deviceId(viewModel), isUpdate ? project.liveToken : null);
        } catch (Throwable e) {
            outcome = e;
        }
        Object result = outcome;
        // The outcome goes through the main handler, so finish and the view model setters run on
        // the main thread rather than on the IO dispatcher.
        viewModel.mainHandler.post(() -> finish(result));
        return kotlin.Unit.INSTANCE;
    }

    public final void finish(Object outcome) {
        viewModel.setPublishing(false);
        if (outcome instanceof PublishResult) {
            PublishResult published = (PublishResult) outcome;
            WorkspaceStore store = viewModel.store;
            // The record is reloaded from storage so that changes saved while the upload ran are
            // kept; the in-memory project is used only when loading returns null.
            BuildRecord current = store.loadProjectMeta(project.id);
            BuildRecord updated = BuildRecord.copy(current != null ? current : project, null, null, 0L, 0L, 0.0, 0,
                    published.slug, published.url, published.updateToken, System.currentTimeMillis(), 111);
            store.saveProjectMeta(updated);
            BuildRecord selected = viewModel.getProject();
            // The new record replaces the selection only when that project is still the selected
            // one.
            if (selected != null && selected.id.equals(updated.id)) {
                viewModel.setSelectedProject(updated);
            }
            viewModel.refreshProjects();
        } else if (outcome instanceof PublishException) {
            viewModel.setPublishError((PublishException) outcome);
        } else {
            // Any other throwable becomes a SERVER error carrying the throwable's own message.
            viewModel.setPublishError(new PublishException(PublishErrorCode.SERVER, ((Throwable) outcome).getMessage()));
        }
    }
}
