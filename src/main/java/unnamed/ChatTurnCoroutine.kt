package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.ralrinia.plinth.GenerationService
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs one assistant turn to completion. Web-search tool rounds, continuations after a cut-off
 * file, fallback retries and auto-retries all loop back into the same request cycle. The final
 * result is handed to FinishTurn on the view model's handler.
 */
class ChatTurnCoroutine(
    val baseMessages: ArrayList<ChatMessage>,
    val fallback: FallbackChain?,
    val tools: List<Any?>,
    val defaultRequest: ChatRequest,
    val streamedChars: Ref.IntRef,
    val replyState: ReplyState,
    val viewModel: BuildViewModel,
    val project: Project,
    val replyText: StringBuilder,
    val parser: Ref.ObjectRef<FileStreamParser>,
    val savedFiles: LinkedHashSet<Any?>,
    val blocks: ArrayList<Any?>,
    val prose: Ref.ObjectRef<String>,
    val instructions: String,
    val callbacks: StreamCallbacks,
    val planRef: Ref.ObjectRef<Any?>,
    val summaryRef: Ref.ObjectRef<Any?>,
    val pendingEdits: LinkedHashMap<Any?, Any?>,
    val noticeLog: StringBuilder,
    val turnContext: TurnContext,
    val userInitiated: Boolean
) {
    suspend fun run() {
        val messages = Ref.ObjectRef<List<ChatMessage>>()
        messages.element = baseMessages
        val request = Ref.ObjectRef<ChatRequest>()
        request.element = if (fallback != null) fallback.baseRequest().copy(tools = tools) else defaultRequest
        val result = Ref.ObjectRef<Result<TokenUsage>>()
        // Assistant and tool messages exchanged during this turn
        var history: List<ChatMessage> = emptyList()
        // One counter shared by cut-off continuations, the non-streaming retry and auto-retries,
        // so together they allow at most 3 extra requests.
        var attempt = 0
        var inputTokens = 0
        var outputTokens = 0
        // Counts searches across every tool round of this turn, not per request.
        var searches = 0

        turn@ while (true) {
            // Snapshot of the streamed length, used to tell how much this request produced and
            // whether it produced anything.
            val startChars = streamedChars.element
            val startedAt = System.currentTimeMillis()
            Log.i(
                "PlinthAI",
                "request start (msgs=" + messages.element.size + ", tools=" + request.element.tools.size + ")"
            )
            val outcome: Result<TokenUsage> = withContext(
                Dispatchers.IO,
                SuspendTask(replyState, request, instructions, messages, callbacks, null, 3)
            )
            val elapsed = System.currentTimeMillis() - startedAt
            val error = outcome.exceptionOrNull()
            val summary = if (error != null) {
                val code = (error as? ApiException)?.code
                val detail = (error as? ApiException)?.detail?.take(60)
                val message = error.message?.take(80)
                "failed $code $detail $message"
            } else {
                "ok, " + (streamedChars.element - startChars) + " chars, " + replyState.toolCalls.size + " tool calls"
            }
            Log.i("PlinthAI", "request end after $elapsed ms: $summary")

            // Tool calls are acted on only while the build is still running. Once generationJob is
            // null, the reply falls through to the normal success path.
            if (outcome.isSuccess && replyState.toolCalls.isNotEmpty() && viewModel.generationJob != null) {
                val usage = outcome.getOrThrow()
                inputTokens += usage.inputTokens
                outputTokens += usage.outputTokens
                val calls = replyState.toolCalls
                val toolReplies = ArrayList<ChatMessage>()
                for (call in calls) {
                    // Accepts either "query" or "q" as the argument name.
                    var query = call.arguments().optString("query")
                    if (query.isBlank()) {
                        query = call.arguments().optString("q")
                    }
                    val trimmed = query.trim()
                    val reply: String
                    if (call.name == "web_search" && !trimmed.isBlank()) {
                        // At most three web searches per reply
                        if (searches >= 3) {
                            // Every call still gets a tool message, so each tool call id in the
                            // assistant message has a matching reply.
                            reply = "Search limit reached for this reply. Answer now with what you have."
                        } else {
                            searches++
                            withContext(
                                Dispatchers.Main,
                                SuspendTask(viewModel, trimmed, blocks, prose, planRef, summaryRef, null)
                            )
                            GenerationService.updateNotification(
                                viewModel.app,
                                "Building " + project.name,
                                "Searching the web\u2026"
                            )
                            val found: SearchResults = withContext(
                                Dispatchers.IO,
                                WebSearchTask(trimmed, viewModel, null)
                            )
                            Log.i(
                                "PlinthAI",
                                "search (" + trimmed.length + " chars): " + found.results.size +
                                    " results via " + found.provider + " in " + found.elapsedMs + " ms"
                            )
                            withContext(
                                Dispatchers.Main,
                                ShowSearchResults(blocks, found, viewModel, trimmed, prose, planRef, summaryRef, null)
                            )
                            reply = WebSearchTool.formatResults(found)
                        }
                    } else {
                        reply = "Unknown tool or empty query."
                    }
                    toolReplies.add(ChatMessage("tool", reply, toolCallId = call.id))
                }
                val exchange = history +
                    ChatMessage(
                        "assistant",
                        replyText.substring(minOf(startChars, replyText.length)),
                        toolCalls = calls
                    ) + toolReplies
                // Earlier rounds are already in messages, so only this round's assistant message
                // and its replies are appended. For example, 2 calls append the last 3 entries.
                messages.element = messages.element + exchange.takeLast(toolReplies.size + 1)
                // After the third search, tools are removed so the model can no longer ask for
                // another.
                if (searches >= 3) {
                    request.element = request.element.copy(tools = emptyList())
                }
                history = exchange
                continue@turn
            }

            if (outcome.isSuccess && replyState.truncated) {
                val kind = parser.element.current?.kind
                // Continuation applies only when output was cut inside a file or edit block. A cut
                // in prose is accepted as it is.
                if ((kind == BlockKind.FILE || kind == BlockKind.EDIT) &&
                    viewModel.generationJob != null && attempt < 3
                ) {
                    attempt++
                    val usage = outcome.getOrThrow()
                    inputTokens += usage.inputTokens
                    outputTokens += usage.outputTokens
                    withContext(Dispatchers.Main, MainStep(5))
                    // Saved paths are captured before the block list is pruned, because the
                    // continuation prompt lists them.
                    val saved = savedFiles.toList()
                    blocks.removeAll(CollectionLambda(25))
                    viewModel.applyParsedFiles(prose, blocks, planRef, summaryRef)
                    var text = ReplyText.compose(prose.element, saved, "")
                    if (text.isBlank()) {
                        text = "(cut off)"
                    }
                    // Rebuilt from baseMessages, so this continuation prompt does not include the
                    // tool exchange held in history.
                    messages.element = baseMessages +
                        ChatMessage("assistant", text) +
                        ChatMessage(
                            "user",
                            "You ran out of output space in the middle of a file." +
                                (if (!saved.isEmpty()) " These files are saved: " + saved.joinToString() + "." else "") +
                                " Continue: write every REMAINING file in full with the same < file path=\"\u2026\"> protocol (rewrite the cut-off file from the start), keep files short, then the <summary>. Don't repeat the plan or saved files."
                        )
                    // A fresh parser is needed because the old one stopped partway through a
                    // block.
                    parser.element = viewModel.newParser(blocks, pendingEdits, savedFiles, prose, planRef, summaryRef, project)
                    continue@turn
                }
            }

            if (outcome.isSuccess) {
                // Lets the parser close whatever block is still open before the result is
                // reported.
                parser.element.finish()
            }
            if (outcome.isSuccess) {
                val usage = outcome.getOrThrow()
                inputTokens += usage.inputTokens
                outputTokens += usage.outputTokens
                // Token totals include every successful request of the turn, including tool rounds
                // and continuations. Usage from failed requests is never added.
                result.element = Result.success(TokenUsage(inputTokens, outputTokens, usage.details))
                break@turn
            }

            // Once generationJob is cleared, the raw outcome is returned with no retry or error
            // rewriting.
            if (viewModel.generationJob == null) {
                result.element = outcome
                break@turn
            }
            val apiError = outcome.exceptionOrNull() as? ApiException
            val noOutput = streamedChars.element == startChars
            if (fallback != null && apiError != null) {
                fallback.currentProvider()
                val decision = fallback.decide(apiError)
                when (decision) {
                    is RetryDecision -> {
                        Log.i("PlinthAI", "Plinth AI: " + decision.reason + ", retrying in " + decision.delayMs + " ms")
                        if (decision.reason == "busy") {
                            withContext(Dispatchers.Main, RetryNotice(viewModel, null, 0))
                        }
                        if (decision.reason == "slow") {
                            withContext(Dispatchers.Main, RetryNotice(viewModel, null, 1))
                        }
                        delay(decision.delayMs)
                        withContext(Dispatchers.Main, RetryNotice(viewModel, null, 2))
                        // The build may have been stopped during the delay.
                        if (viewModel.generationJob == null) {
                            result.element = outcome
                            break@turn
                        }
                        // A nudge resends with tools removed, so the model has to answer instead
                        // of calling tools.
                        if (decision.reason == "nudge") {
                            withContext(Dispatchers.Main, MainStep(6))
                            val saved = savedFiles.toList()
                            blocks.removeAll(CollectionLambda(26))
                            viewModel.applyParsedFiles(prose, blocks, planRef, summaryRef)
                            var text = ReplyText.compose(prose.element, saved, "")
                            if (text.isBlank()) {
                                text = "(stopped)"
                            }
                            messages.element = baseMessages + history +
                                ChatMessage("assistant", text) +
                                ChatMessage("user", Prompts.nudgeMessage(saved))
                            request.element = request.element.copy(tools = emptyList())
                        } else if (!(noOutput && prose.element.isBlank())) {
                            withContext(Dispatchers.Main, MainStep(1))
                            val saved = savedFiles.toList()
                            blocks.removeAll(CollectionLambda(27))
                            viewModel.applyParsedFiles(prose, blocks, planRef, summaryRef)
                            messages.element = viewModel.continuationMessages(baseMessages + history, prose.element, saved)
                        }
                        parser.element = viewModel.newParser(blocks, pendingEdits, savedFiles, prose, planRef, summaryRef, project)
                        continue@turn
                    }
                    is SwitchDecision -> {
                        Log.i("PlinthAI", "Plinth AI failed (" + apiError.code + ") \u2192 Plinth AI")
                        withContext(Dispatchers.Main, MainStep(2))
                        val saved = savedFiles.toList()
                        blocks.removeAll(CollectionLambda(28))
                        viewModel.applyParsedFiles(prose, blocks, planRef, summaryRef)
                        messages.element = if (saved.isEmpty() && prose.element.isBlank()) {
                            baseMessages + history
                        } else {
                            viewModel.continuationMessages(baseMessages + history, prose.element, saved)
                        }
                        // The fallback request keeps the search limit: tools stay off once 3
                        // searches are used.
                        request.element = fallback.baseRequest().copy(tools = if (searches >= 3) emptyList() else tools)
                        parser.element = viewModel.newParser(blocks, pendingEdits, savedFiles, prose, planRef, summaryRef, project)
                        withContext(Dispatchers.Main, FailoverNotice(viewModel, decision, noticeLog, null, 0))
                        val notice = "Plinth AI is busy \u00b7 switching to Plinth AI"
                        GenerationService.updateNotification(viewModel.app, "Building " + project.name, notice)
                        // The status is reset 2.5 s after the switch notice is shown.
                        viewModel.handler.postDelayed(StatusReset(viewModel, notice, 2), 2500L)
                        continue@turn
                    }
                    GiveUpDecision -> {
                        result.element = Result.failure(
                            if (!apiError.connectionError && viewModel.isOnline()) {
                                // A user stop passes through unchanged.
                                if (apiError.message == "Stopped") {
                                    apiError
                                } else if (apiError.code != 408 &&
                                    !setOf("fake-tool", "loop", "think-loop").contains(apiError.detail)
                                ) {
                                    // Any other failure except 408 or a loop-type detail is
                                    // reported as busy (429), with every failure recorded by the
                                    // fallback chain in detail.
                                    ApiException(
                                        "Plinth AI is busy right now. Try again in a minute.",
                                        429,
                                        detail = fallback.failures.joinToString(" | ", transform = CollectionLambda(29))
                                    )
                                } else {
                                    ApiException(
                                        "Plinth AI stopped answering this time. Tap Try again.",
                                        408,
                                        detail = apiError.detail
                                    )
                                }
                            } else {
                                ApiException(
                                    "You're offline. Connect to the internet and try again.",
                                    0,
                                    connectionError = false
                                )
                            }
                        )
                        break@turn
                    }
                }
            } else {
                // A streaming failure before any output: retry once more without streaming
                if (apiError != null && request.element.stream && noOutput && apiError.code == 0) {
                    val message = apiError.message ?: ""
                    if (message.contains("stream", true) && attempt < 3) {
                        request.element = request.element.copy(stream = false)
                        parser.element = viewModel.newParser(blocks, pendingEdits, savedFiles, prose, planRef, summaryRef, project)
                        attempt++
                        continue@turn
                    }
                }
                if (apiError != null && apiError.retryable &&
                    (viewModel.settings.prefs as SharedPreferences).getBoolean("autoRetry", true) && attempt < 3
                ) {
                    attempt++
                    var wait: Int
                    if (apiError.code == 429) {
                        // For a rate limit, the wait is the larger of retryAfter and attempt × 12
                        // s, capped at 60 s. For example, attempt 2 with retryAfter 5 waits 24 s.
                        wait = apiError.retryAfter.coerceAtLeast(attempt * 12)
                        if (wait > 60) {
                            wait = 60
                        }
                    } else {
                        // Other errors wait 2, 4, then 6 s.
                        wait = attempt * 2
                    }
                    withContext(Dispatchers.Main, MainStep(3))
                    val saved = savedFiles.toList()
                    // Count down once per second while the build is still running
                    while (wait > 0 && viewModel.generationJob != null) {
                        val reason = if (apiError.code == 429) "The model is busy (rate limit)"
                        else if (apiError.emptyReply) "Empty reply" else "Connection dropped"
                        viewModel.setStatus(reason + " \u00b7 retrying in " + wait + "s (try " + attempt + " of 3)")
                        GenerationService.updateNotification(
                            viewModel.app,
                            "Building " + project.name,
                            viewModel.statusText.value ?: ""
                        )
                        delay(1000L)
                        wait--
                    }
                    // Clears the countdown text before the next request.
                    viewModel.setStatus(null)
                    if (viewModel.generationJob == null) {
                        result.element = outcome
                        break@turn
                    }
                    blocks.removeAll(BlockFilter(0))
                    viewModel.applyParsedFiles(prose, blocks, planRef, summaryRef)
                    // With nothing saved and no prose, the original conversation is resent
                    // unchanged. Otherwise the model is asked to continue from what it already
                    // wrote.
                    messages.element = if (saved.isEmpty() && prose.element.isBlank()) {
                        baseMessages + history
                    } else {
                        viewModel.continuationMessages(baseMessages + history, prose.element, saved)
                    }
                    parser.element = viewModel.newParser(blocks, pendingEdits, savedFiles, prose, planRef, summaryRef, project)
                    continue@turn
                }
                result.element = outcome
            }
            break@turn
        }

        // FinishTurn is posted to the handler rather than run inline.
        withContext(Dispatchers.Main, MainStep(4))
        viewModel.handler.post(
            FinishTurn(
                viewModel, project, turnContext, result, prose, planRef, blocks,
                pendingEdits, savedFiles, userInitiated, replyText, summaryRef
            )
        )
    }
}
