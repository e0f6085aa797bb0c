@file:JvmName("TurnSteps")

package unnamed

import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.Future

// The blocks ChatTurnCoroutine runs with withContext: on Dispatchers.IO the request and the web search, on the main
// thread the steps and notices the screen shows. The continuation parameters are the decompiled lambdas' slot for
// their caller and are always null.

/** Kind 3: one request of the turn, with the request, messages and listener in use; its outcome is the tokens or the failure. */
fun SuspendTask(
    client: LlmProviderClient, request: Ref.ObjectRef<ChatState>, instructions: String,
    messages: Ref.ObjectRef<List<ProviderMessage>>, listener: ChunkHandler, continuation: Nothing?, kind: Int
): suspend CoroutineScope.() -> Result<TokenCount> = {
    runCatching { client.complete(request.element, instructions, messages.element, listener) }
}

/** The "Searching the web…" step of a search the model asked for. */
fun SuspendTask(
    viewModel: BuildViewModel, query: String, steps: ArrayList<Any?>, plan: Ref.ObjectRef<String>,
    summary: Ref.ObjectRef<Any?>, chatReply: Ref.ObjectRef<Any?>, continuation: Nothing?
): suspend CoroutineScope.() -> Unit = {
    steps.add(BuildStep("search", query, "Searching the web\u2026", 0, false, emptyList<Any>()))
    BuildViewModel.updateStreamingMessage(viewModel, plan, steps, summary, chatReply)
}

/**
 * The web search itself: Wikipedia's page search, then the text of the first pages found (fetched together);
 * a page that can't be read or looks blocked keeps its search excerpt. Any failure gives no results.
 */
fun WebSearchTask(query: String, viewModel: BuildViewModel, continuation: Nothing?): suspend CoroutineScope.() -> SearchResult = {
    val started = System.currentTimeMillis()
    val http = (LlmProviderClient.defaultClientLazy.getValue() as HttpClient).client
    val get = { url: String ->
        http.newCall(Request.Builder().url(url).header("User-Agent", "Plinth").build()).execute().use { response ->
            if (response.isSuccessful) response.body!!.string() else null
        }
    }
    val results: List<Any?> = try {
        val found = WebSearchTool.parseWikipediaPages(
            get("https://en.wikipedia.org/w/rest.php/v1/search/page?q=" + URLEncoder.encode(query, "UTF-8") + "&limit=5") ?: "{}"
        ).take(5)
        val pages: List<Future<String?>> = found.take(3).map { hit ->
            WebSearchTool.executor.submit<String?> { runCatching { get((hit as unnamed.Result).url) }.getOrNull() }
        }
        found.mapIndexed { index, hit ->
            hit as unnamed.Result
            val page = pages.getOrNull(index)?.let { runCatching { it.get() }.getOrNull() }
            val text = page?.let { WebSearchTool.extractText(it) }
            if (text != null && !WebSearchTool.looksBlocked(text)) unnamed.Result(hit.title, hit.url, hit.excerpt, WebSearchTool.truncate(text)) else hit
        }
    } catch (e: Exception) {
        emptyList()
    }
    SearchResult(query, results, "wikipedia", System.currentTimeMillis() - started)
}

/** The search step is done: it shows how many sources were found and links to them (kept in chat.json). */
fun ShowSearchResults(
    steps: ArrayList<Any?>, found: SearchResult, viewModel: BuildViewModel, query: String, plan: Ref.ObjectRef<String>,
    summary: Ref.ObjectRef<Any?>, chatReply: Ref.ObjectRef<Any?>, continuation: Nothing?
): suspend CoroutineScope.() -> Unit = {
    val links = found.results.map { StepLink((it as unnamed.Result).title, it.url) }
    val detail = if (links.isEmpty()) "No web results" else "Searched the web \u00b7 " + links.size + " sources"
    val index = steps.indexOfLast { it is BuildStep && it.kind == "search" && it.label == query && !it.done }
    val step = BuildStep("search", query, detail, 0, true, links)
    if (index >= 0) steps[index] = step else steps.add(step)
    BuildViewModel.updateStreamingMessage(viewModel, plan, steps, summary, chatReply)
}

/** A free-plan retry on the same model: kind 0 busy, kind 1 slow (shown while waiting), kind 2 the retry starts. */
fun RetryNotice(viewModel: BuildViewModel, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> viewModel.setStatusMessage("Plinth AI is busy \u00b7 trying again\u2026")
        1 -> viewModel.setStatusMessage("Plinth AI is slow to answer \u00b7 trying again\u2026")
        else -> {
            viewModel.setStatusMessage(null)
            viewModel.retryCount.setValue((viewModel.retryCount.getValue() as Int) + 1)
        }
    }
}

/** Kind 0: the free plan goes on with another model; the reply is credited to it, and its thinking starts afresh. */
fun FailoverNotice(
    viewModel: BuildViewModel, decision: SwitchDecision, thinking: StringBuilder, continuation: Nothing?, kind: Int
): suspend CoroutineScope.() -> Unit = {
    thinking.setLength(0)
    viewModel.providerLabel.setValue("Plinth AI")
    viewModel.setStatusMessage("Plinth AI is busy \u00b7 switching to Plinth AI")
}

/** The turn's hops onto the main thread with no work of their own (kinds 1 to 6): they return once the stream updates already posted there have run. */
fun MainStep(kind: Int): suspend CoroutineScope.() -> Unit = {}
