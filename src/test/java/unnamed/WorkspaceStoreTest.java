/*
 * Builds a WorkspaceStore by hand over Robolectric's application. Shared preferences hold models,
 * settings and counters, a KeyVault holds API keys, and a projects folder holds each project's
 * meta, files, chat and versions. Each test writes through the store, sometimes overwrites the
 * stored JSON directly, and reads back. Bad data is expected to read as empty or null instead of
 * throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's storage as BuildViewModel drives WorkspaceStore: models and keys, projects, chat, versions. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceStoreTest {
    private Application app;
    private WorkspaceStore store;

    @Before public void open() {
        // Installed first, with no keys, so the AndroidKeyStore provider is in place before the
        // KeyVault is created.
        SoftwareKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // The store's dependencies are assigned field by field; seedDefaultModel runs last because
        // it works on prefs, which must be set first.
        store = new WorkspaceStore();
        store.prefs = app.getSharedPreferences("plinth", 0);
        store.vault = new KeyVault(app, "plinth_vault", "plinth_api_keys_v1");
        store.projectsDir = new File(app.getFilesDir(), "projects");
        store.projectsDir.mkdirs();
        store.executor = Executors.newSingleThreadExecutor();
        store.seedDefaultModel();
    }

    private static ModelConfig model(String id, String modelId) {
        // A user model on the openrouter endpoint with the given ids; the remaining arguments are
        // the same in every test.
        return new ModelConfig(id, "openrouter", "Mine", "https://openrouter.ai/api/v1", modelId, 3.0, 15.0, true, "", Collections.emptyMap(), false);
    }

    private String json(String name) {
        return store.prefs.getString(name, null);
    }

    @Test public void firstStartSeedsPlinthAiAndRepairsIt() {
        // On a fresh prefs file, seeding leaves exactly one model, the free built-in, and makes it
        // active.
        List models = store.loadModels();
        ModelConfig free = (ModelConfig) models.get(0);
        assertEquals(1, models.size());
        assertEquals("Plinth AI", free.name);
        assertTrue(free.isFree());
        assertEquals("plinth-free", store.getActiveModel());
        // A stored built-in model with an unknown model id is pointed back at the default; a user model stays first.
        store.prefs.edit().putString("models", "[" + model("m1", "x").toJson() + ","
                + ModelConfig.copy(free, "gone/model:free", false, 0).toJson() + "]").putString("activeModel", "m9").apply();
        // Seeding again rewrites the built-in to the first default id with streaming on. It keeps
        // the list order and resets the active model to plinth-free, since m9 is missing.
        store.seedDefaultModel();
        models = store.loadModels();
        assertEquals("m1", ((ModelConfig) models.get(0)).id);
        assertEquals(FreeModelCatalog.DEFAULT_IDS.get(0), ((ModelConfig) models.get(1)).modelId);
        assertTrue(((ModelConfig) models.get(1)).streaming);
        assertEquals("plinth-free", store.getActiveModel());
    }

    @Test public void savedModelKeepsItsKeyEncrypted() {
        store.saveModel(model("m1", "anthropic/claude"), "sk-or-v1-abcdefghijklmnop");
        // The vault's own prefs file must not hold the key text, yet a fresh KeyVault over the
        // same names reads it back.
        assertFalse(app.getSharedPreferences("plinth_vault", 0).getAll().toString().contains("abcdefghijklmnop"));
        assertEquals("sk-or-v1-abcdefghijklmnop", new KeyVault(app, "plinth_vault", "plinth_api_keys_v1").getKey("m1"));
        // Adding a model leaves the active one unchanged while that one still exists.
        assertEquals("plinth-free", store.getActiveModel());
        // Saving again replaces the entry in place; a null key keeps the stored one.
        store.saveModel(model("m1", "openai/gpt"), null);
        List models = store.loadModels();
        // The seeded built-in stays at index 0, and m1 is replaced at index 1 rather than
        // appended.
        assertEquals(2, models.size());
        assertEquals("openai/gpt", ((ModelConfig) models.get(1)).modelId);
        assertEquals("sk-or-v1-abcdefghijklmnop", store.vault.getKey("m1"));
        // The built-in model has no stored key and reads as "".
        assertEquals("", store.vault.getKey("plinth-free"));
        // The saved model becomes active once the active one is gone.
        store.setActiveModel("deleted");
        store.saveModel(model("m2", "z"), "k");
        // Because "deleted" names no model, saving m2 makes it the active one.
        assertEquals("m2", store.getActiveModel());
        store.vault.evict("m2");
        assertEquals("", store.vault.getKey("m2"));
    }

    @Test public void unreadablePrefsReadAsEmpty() {
        store.prefs.edit().putString("models", "[{\"id\":\"broken\"}]").putString("recentModels", "{oops")
                .putFloat("temperature", -1f).apply();
        // The model entry lacking its other fields is dropped. The unparsable recent list reads as
        // empty, and a negative temperature reads as no setting.
        assertTrue(store.loadModels().isEmpty());
        assertTrue(store.loadRecentModels("openrouter").isEmpty());
        assertNull(store.getTemperature());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        store.prefs.edit().putString("freeDay", today).putInt("freeBuilds", 7).apply();
        // The count holds only while freeDay is today's date in yyyy-MM-dd form; any other day
        // reads 0.
        assertEquals(7, store.getFreeBuildsToday());
        store.prefs.edit().putString("freeDay", "2001-01-01").apply();
        assertEquals(0, store.getFreeBuildsToday());
    }

    @Test public void projectRoundTripsThroughItsFolder() {
        BuildRecord record = new BuildRecord("p1", "Todo", 100L, 200L, "a todo app", 1.5, 2, null, null, null, 0L);
        store.saveProjectMeta(record);
        Map files = new TreeMap(Collections.singletonMap("src/App.tsx", "export default 1"));
        store.saveFiles("p1", files);
        ChatLogEntry reply = new ChatLogEntry(5L, MessageRole.ASSISTANT, "", "plan", Arrays.asList(new BuildStep("search", "cats", "Searched", 0,
                true, Arrays.asList(new StepLink("Cat", "https://en.wikipedia.org/wiki/Cat")))), "Done", 10, 20, 0.5, 3, 4L, false, false,
                null, "Plinth AI", null, null, Arrays.asList(new KeyInput("WEATHER_KEY", "Weather", "forecasts", "https://x.example")), 0);
        store.saveChat("p1", Arrays.asList(new ChatLogEntry(4L, MessageRole.USER, "make it", null, null, null, 0, 0, 0.0, 0, 0L, true, false,
                null, null, null, null, null, 262136), reply));

        BuildRecord loaded = store.loadProjectMeta("p1");
        assertEquals("a todo app", loaded.prompt);
        // Meta, files and chat each round-trip through the project's folder, with the spent amount
        // coming back exactly.
        assertEquals(1.5, loaded.spent, 0.0);
        assertFalse(loaded.isPublished());
        assertEquals(files, store.loadFiles("p1"));
        List chat = store.loadChat("p1");
        ChatLogEntry back = (ChatLogEntry) chat.get(1);
        assertTrue(((ChatLogEntry) chat.get(0)).hasImage);
        assertEquals(MessageRole.ASSISTANT, back.role);
        assertEquals("Plinth AI", back.modelName);
        // An unset error text is still null after the JSON round trip.
        assertNull(back.errorText);
        assertEquals("https://en.wikipedia.org/wiki/Cat", ((StepLink) ((BuildStep) back.steps.get(0)).links.get(0)).url);
        assertEquals("Weather", ((KeyInput) back.secrets.get(0)).displayName());

        // Renaming copies the record with only the name changed.
        store.saveProjectMeta(BuildRecord.copy(loaded, null, "Tasks", 0L, 0L, 0.0, 0, null, null, null, 0L, 2045));
        assertEquals("Tasks", store.loadProjectMeta("p1").name);
        assertEquals(200L, store.loadProjectMeta("p1").updated);
        // A missing or unreadable file reads as nothing, never as a failure.
        FileIo.writeText(new File(store.projectDir("p1"), "chat.json"), "[{\"id\":1}]");
        // The entry lacks the fields a chat entry needs, so the whole log reads as empty.
        assertTrue(store.loadChat("p1").isEmpty());
        assertNull(store.loadProjectMeta("none"));
        assertTrue(store.loadFiles("none").isEmpty());
    }

    @Test public void versionsKeepTheNewestForty() {
        for (long id = 1000000000001L; id <= 1000000000041L; id++) {
            // Saves 41 versions with rising ids from 1000000000001 to 1000000000041, each changing
            // a.txt.
            store.saveVersion("p1", new ProjectVersion(id, "v" + id, Collections.singletonMap("a.txt", "" + id), Arrays.asList("a.txt")));
        }
        List versions = store.loadVersions("p1");
        // Only 40 are kept, newest first. The first id, 1000000000001, is dropped, so the last one
        // kept is 1000000000002.
        assertEquals(40, versions.size());
        assertEquals(1000000000041L, ((ProjectVersion) versions.get(0)).id);
        assertEquals(1000000000002L, ((ProjectVersion) versions.get(39)).id);
        assertEquals(Arrays.asList("a.txt"), ((ProjectVersion) versions.get(0)).changed);
    }

    @Test public void listsSavedProjectsNewestFirstAndPrunesStaleDrafts() {
        store.saveProjectMeta(new BuildRecord("old", "Old", 1L, 10L, "x"));
        store.saveProjectMeta(new BuildRecord("new", "New", 1L, 20L, "y"));
        File draft = store.projectDir("draft");
        File fresh = store.projectDir("fresh");
        draft.mkdirs();
        fresh.mkdirs();
        FileIo.writeText(new File(draft, "partial.json"), "{}");
        // 90,000,000 ms is 25 hours, so this folder, holding only a partial file, is a stale
        // draft.
        draft.setLastModified(System.currentTimeMillis() - 90000000L);
        // The old project's folder gets a far-past time, yet it is still listed and survives
        // pruning.
        store.projectDir("old").setLastModified(1L);
        List projects = store.listProjects();
        // The two folders without saved meta are not listed.
        assertEquals(2, projects.size());
        assertEquals("new", ((BuildRecord) projects.get(0)).id);

        WorkspaceStore.pruneOldProjects(store);
        assertFalse(draft.exists());
        // The empty folder made just now is kept; only the 25-hour-old draft goes.
        assertTrue(fresh.exists());
        assertTrue(store.projectDir("old").exists());
    }

    @Test public void projectSecretIsSavedAndRemoved() {
        ProjectSecrets secrets = new ProjectSecrets(app);
        // The value goes into the secure store under entryKey(project, name), while the prefs keep
        // the set of names under the project id.
        secrets.secureStore.storeKey(ProjectSecrets.entryKey("p1", "WEATHER_KEY"), "abc123456");
        secrets.prefs.edit().putStringSet("p1", Collections.singleton("WEATHER_KEY")).apply();
        assertTrue(secrets.hasKey("p1", "WEATHER_KEY"));
        // Names are kept per project, so p2 does not see p1's key.
        assertFalse(secrets.hasKey("p2", "WEATHER_KEY"));
        assertEquals(Collections.singletonMap("WEATHER_KEY", "abc123456"), secrets.valuesFor("p1"));
        secrets.remove("p1", "WEATHER_KEY");
        assertFalse(secrets.hasKey("p1", "WEATHER_KEY"));
        // remove also takes the name out of the project's set, so namesFor is empty afterwards.
        assertTrue(secrets.namesFor("p1").isEmpty());
    }
}
