/*
 * Runs one of two actions on a model entry, chosen by kind. Kind 0 selects the entry's model in
 * the view model and sets state to false. Any other kind removes the entry from the saved list in
 * preferences and evicts its id from the store's vault. If the removed model was active, the
 * active model moves to the first remaining entry. It then reloads the list and active id into the
 * view model and clears state to null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ModelRemover implements ValueGetter {
   public final byte kind;
   public final BuildViewModel viewModel;
   public final ModelConfig config;
   public final MutableState state;

   public ModelRemover(BuildViewModel viewModel, ModelConfig config, MutableState state, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.config = config;
      this.state = state;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MutableState state = this.state;
      ModelConfig config = this.config;
      BuildViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0:
            viewModel.selectModel(config.id);
            state.setValue(Boolean.FALSE);
            return unit;
         default:
            String modelId = config.id;
            viewModel.getClass();
            WorkspaceStore store = viewModel.store;
            store.getClass();
            // the built-in free model is never removed
            if (!modelId.equals("plinth-free")) {
               Iterable saved = store.loadModels();
               ArrayList remaining = new ArrayList();
               // Every saved entry with the same id is dropped, so duplicates are removed
               // together.
               for (Object model : saved) {
                  if (!((ModelConfig)model).id.equals(modelId)) {
                     remaining.add(model);
                  }
               }

               SharedPreferences.Editor editor = store.prefs.edit();
               JSONArray array = new JSONArray();
               int size = remaining.size();
               int index = 0;
               while (index < size) {
                  Object model = remaining.get(index);
                  index++;
                  array.put(((ModelConfig)model).toJson());
               }

               // The surviving entries replace the whole "models" string as one JSON array; apply
               // writes to memory at once and to disk in the background.
               editor.putString("models", array.toString()).apply();
               store.vault.evict(modelId);
               if (Intrinsics.areEqual(store.getActiveModel(), modelId)) {
                  ModelConfig next = (ModelConfig)CollectionUtils.firstOrNull(remaining);
                  // With nothing left, the active model becomes null.
                  store.setActiveModel(next != null ? next.id : null);
               }
            }

            // The reload runs even for the protected id, so that case still refreshes the view
            // model and clears state.
            List models = store.loadModels();
            viewModel.models.setValue(models);
            String activeModel = store.getActiveModel();
            viewModel.selectedModelId.setValue(activeModel);
            state.setValue(null);
            return unit;
      }
   }
}
