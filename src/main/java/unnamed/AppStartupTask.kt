package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view model's startup work (kind 0), launched in its scope: refreshes the free "Plinth AI" line-up from the
 * gateway's model list (the free ids it lists are kept in the "freeLiveIds" pref); offline it keeps the stored one.
 */
class AppStartupTask(val viewModel: BuildViewModel, continuation: Nothing?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = withContext(Dispatchers.IO) {
            runCatching {
                LlmProviderClient().listModels(ProviderKind.OPENAI_COMPAT, "https://ai-gateway.kilo.ai/api/v1", "", emptyMap<Any, Any>())
                    .map { (it as RequestParams).id }
                    .filter { FreeModelCatalog.MODEL_PATTERN.matches(it) }
            }.getOrDefault(emptyList())
        }
        if (ids.isEmpty()) {
            return
        }
        (viewModel.store.prefs as SharedPreferences).edit().putString("freeLiveIds", ids.joinToString(",")).apply()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        viewModel.openRouterModels.setValue(FreeModelCatalog.liveModels(FreeModelCatalog.parseIds(ids.joinToString(",")), today))
    }
}
