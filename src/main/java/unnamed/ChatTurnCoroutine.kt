/*
 * Runs one chat turn of a build against the provider client, looping until the reply finishes,
 * fails for good or the build is stopped. Each round sends the current messages and request on the
 * IO dispatcher. It then answers web-search tool calls, asks the model to continue after output
 * was cut off inside a file or edit block, follows the fallback plan's retry, switch or give-up
 * decision, or retries after a countdown. Between rounds the messages, request and parser are
 * swapped through Ref holders, while the shared block list, plan, saved files and reply text carry
 * streamed output forward. When the loop ends, a completion task is posted to the view model's
 * main handler with the final result.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.ralrinia.plinth.GenerationService
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspending function object holding everything one turn needs. Most of the fields are Refs or
 * mutable collections that are also handed to the stream parser and to main-thread steps, so their
 * contents change while the turn runs.
 */
class ChatTurnCoroutine(
    val baseMessages: ArrayList<ProviderMessage>,
    val fallback: FreeModelPlan?,
    val tools: List<Any?>,
    val defaultRequest: ChatState,
    val streamedChars: Ref.IntRef,
    val client: LlmProviderClient,
    val viewModel: BuildViewModel,
    val project: BuildRecord,
    val replyText: StringBuilder,
    val parser: Ref.ObjectRef<StreamBlockParser>,
    val savedFiles: LinkedHashSet<Any?>,
    val blocks: ArrayList<Any?>,
    val planRef: Ref.ObjectRef<String>,
    val instructions: String,
    val callbacks: ChunkHandler,
    val summaryRef: Ref.ObjectRef<Any?>,
    val chatReplyRef: Ref.ObjectRef<Any?>,
    val pendingEdits: LinkedHashMap<Any?, Any?>,
    val thinking: StringBuilder,
    val model: ModelConfig,
    val auto: Boolean
) : suspend (CoroutineScope) -> Unit {
    // BuildViewModel.sendPrompt launches the turn as a coroutine.
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Token usage is summed over every successful round, so the final count covers tool rounds and
     * continuations, not just the last request.
     */
    suspend fun run() {
        // These are handed to the request task as Refs, so reassigning the element before
        // continuing makes the next round send the new messages or request.
        val messages = Ref.ObjectRef<List<ProviderMessage>>()
        messages.element = baseMessages
        val request = Ref.ObjectRef<ChatState>()
        // With a fallback plan, the first request is the plan's base request with this turn's
        // tools attached; otherwise the given default request is used unchanged.
        request.element = if (fallback != null) fallback.baseRequest().copy(tools = tools) else defaultRequest
        val result = Ref.ObjectRef<Result<TokenCount>>()
        // Assistant and tool messages exchanged during this turn
        var history: List<ProviderMessage> = emptyList()
        // One budget is shared by truncation continuations, the non-streaming retry and automatic
        // retries. Each of them increments it and requires it to be below 3, so together they add
        // at most three extra requests. Fallback-plan retries do not touch it.
        var attempt = 0
        var inputTokens = 0
        var outputTokens = 0
        // Web searches run in this turn, capped at three.
        var searches = 0

        turn@ while (true) {
            // Snapshot of the streamed character count; comparing against it later gives the
            // characters this round produced and whether it produced none.
            val startChars = streamedChars.element
            val startedAt = System.currentTimeMillis()
            Log.i(
                "PlinthAI",
                "request start (msgs=" + messages.element.size + ", tools=" + request.element.tools.size + ")"
            )
            // Runs the provider request off the main thread.
            val outcome: Result<TokenCount> = withContext(
                Dispatchers.IO,
                SuspendTask(client, request, instructions, messages, callbacks, null, 3)
            )
            val elapsed = System.currentTimeMillis() - startedAt
            val error = outcome.exceptionOrNull()
            val summary = if (error != null) {
                val code = (error as? ProviderException)?.statusCode
                val detail = (error as? ProviderException)?.details?.take(60)
                val message = error.message?.take(80)
                "failed $code $detail $message"
            } else {
                "ok, " + (streamedChars.element - startChars) + " chars, " + client.toolCalls.size + " tool calls"
            }
            Log.i("PlinthAI", "request end after $elapsed ms: $summary")

            // Tool calls are answered only while a build is running; a stopped build falls through
            // to the checks below. This round's usage is added here because the branch ends with
            // continue.
            if (outcome.isSuccess && client.toolCalls.isNotEmpty() && viewModel.generation != null) {
                val usage = outcome.getOrThrow()
                inputTokens += usage.inputTokens
                outputTokens += usage.outputTokens
                val calls = client.toolCalls
                val toolReplies = ArrayList<ProviderMessage>()
                for (call in calls) {
                    // Arguments may name the query "query" or "q"; a blank value under the first
                    // key falls back to the second.
                    var query = call.arguments().optString("query")
                    if (query.isBlank()) {
                        query = call.arguments().optString("q")
                    }
                    val trimmed = query.trim()
                    val reply: String
                    // Only web_search with a non-blank query runs a search, but every other call
                    // still gets a tool reply, so each call id is answered.
                    if (call.name == "web_search" && !trimmed.isBlank()) {
                        // At most three web searches per reply
                        if (searches >= 3) {
                            reply = "Search limit reached for this reply. Answer now with what you have."
                        } else {
                            searches++
                            withContext(
                                Dispatchers.Main,
                                SuspendTask(viewModel, trimmed, blocks, planRef, summaryRef, chatReplyRef, null)
                            )
                            MatcherUtils.notifyBuild(
                                viewModel.getApplication(),
                                "Building " + project.name,
                                "Searching the web\u2026"
                            )
                            val found: SearchResult = withContext(
                                Dispatchers.IO,
                                WebSearchTask(trimmed, viewModel, null)
                            )
                            Log.i(
                                "PlinthAI",
                                "search (" + trimmed.length + " chars): " + found.results.size +
                                    " results via " + found.backend + " in " + found.elapsedMs + " ms"
                            )
                            withContext(
                                Dispatchers.Main,
                                ShowSearchResults(blocks, found, viewModel, trimmed, planRef, summaryRef, chatReplyRef, null)
                            )
                            // The formatted results become the tool reply sent back to the model.
                            reply = WebSearchTool.formatResults(found)
                        }
                    } else {
                        reply = "Unknown tool or empty query."
                    }
                    toolReplies.add(ProviderMessage("tool", reply, toolCallId = call.id))
                }
                // The assistant message carries only the text streamed since this round began,
                // taken from offset startChars; minOf keeps substring in range if the reply buffer
                // is shorter than that offset.
                val exchange = history +
                    ProviderMessage(
                        "assistant",
                        replyText.substring(minOf(startChars, replyText.length)),
                        toolCalls = calls
                    ) + toolReplies
                // Only this round's assistant message and tool replies are appended: with two
                // calls that is takeLast(3). history keeps every round, so prompts rebuilt from
                // baseMessages can include them.
                messages.element = messages.element + exchange.takeLast(toolReplies.size + 1)
                // Once three searches have run, tools are dropped from the request so the model
                // has to answer in text.
                if (searches >= 3) {
                    request.element = request.element.copy(tools = emptyList())
                }
                history = exchange
                continue@turn
            }

            // A cut-off reply is continued only while the parser is inside a FILE or EDIT block; a
            // reply cut off elsewhere counts as finished below.
            if (outcome.isSuccess && client.truncated) {
                val blockType = parser.element.currentBlock?.type
                if ((blockType == BlockType.FILE || blockType == BlockType.EDIT) &&
                    viewModel.generation != null && attempt < 3
                ) {
                    attempt++
                    val usage = outcome.getOrThrow()
                    inputTokens += usage.inputTokens
                    outputTokens += usage.outputTokens
                    withContext(Dispatchers.Main, MainStep(5))
                    // Copied before the block list is changed, so the prompt names the files saved
                    // so far.
                    val saved = savedFiles.toList()
                    blocks.removeAll(CollectionLambda(25))
                    BuildViewModel.updateStreamingMessage(viewModel, planRef, blocks, summaryRef, chatReplyRef)
                    // Describes the plan and saved files as the assistant's earlier reply; "(cut
                    // off)" is used when that text is blank, so the message is never empty.
                    var text = ReplyFormatter.describe(planRef.element, saved, "")
                    if (text.isBlank()) {
                        text = "(cut off)"
                    }
                    // Rebuilt from baseMessages and history, so this continuation prompt keeps the
                    // tool exchange of earlier rounds.
                    messages.element = baseMessages + history +
                        ProviderMessage("assistant", text) +
                        ProviderMessage(
                            "user",
                            "You ran out of output space in the middle of a file." +
                                (if (!saved.isEmpty()) " These files are saved: " + saved.joinToString() + "." else "") +
                                " Continue: write every REMAINING file in full with the same < file path=\"\u2026\"> protocol (rewrite the cut-off file from the start), keep files short, then the <summary>. Don't repeat the plan or saved files."
                        )
                    // A new parser takes over, so the continuation is not parsed by the one that
                    // stopped mid-block.
                    parser.element = BuildViewModel.createStreamCallback(viewModel, blocks, pendingEdits, savedFiles, planRef, summaryRef, chatReplyRef, project)
                    continue@turn
                }
            }

            if (outcome.isSuccess) {
                // Flush happens only on a finished reply; the truncation path above replaces the
                // parser instead.
                parser.element.flush()
            }
            if (outcome.isSuccess) {
                val usage = outcome.getOrThrow()
                inputTokens += usage.inputTokens
                outputTokens += usage.outputTokens
                // The estimated flag comes from the last round's usage only.
                result.element = Result.success(TokenCount(inputTokens, outputTokens, usage.estimated))
                break@turn
            }

            // A stopped build keeps the raw failure without retrying.
            if (viewModel.generation == null) {
                result.element = outcome
                break@turn
            }
            val apiError = outcome.exceptionOrNull() as? ProviderException
            // True when this round streamed no characters.
            val noOutput = streamedChars.element == startChars
            // The fallback plan handles only ProviderException failures. Other errors go to the
            // else branch, whose retry checks also need a ProviderException, so they end as the
            // raw failure.
            if (fallback != null && apiError != null) {
                fallback.currentHop()
                val decision = fallback.decide(apiError)
                when (decision) {
                    is RetryDecision -> {
                        Log.i("PlinthAI", "Plinth AI: " + decision.reason + ", retrying in " + decision.delayMs + " ms")
                        // "busy" and "slow" each get their own notice before the wait, and every
                        // retry shows another notice after it.
                        if (decision.reason == "busy") {
                            withContext(Dispatchers.Main, RetryNotice(viewModel, null, 0))
                        }
                        if (decision.reason == "slow") {
                            withContext(Dispatchers.Main, RetryNotice(viewModel, null, 1))
                        }
                        delay(decision.delayMs)
                        withContext(Dispatchers.Main, RetryNotice(viewModel, null, 2))
                        // The build may have been stopped during the delay.
                        if (viewModel.generation == null) {
                            result.element = outcome
                            break@turn
                        }
                        // A nudge resends the conversation with a short assistant summary and a
                        // nudge prompt, and drops the tools so the next reply is text.
                        if (decision.reason == "nudge") {
                            withContext(Dispatchers.Main, MainStep(6))
                            val saved = savedFiles.toList()
                            blocks.removeAll(CollectionLambda(26))
                            BuildViewModel.updateStreamingMessage(viewModel, planRef, blocks, summaryRef, chatReplyRef)
                            var text = ReplyFormatter.describe(planRef.element, saved, "")
                            if (text.isBlank()) {
                                text = "(stopped)"
                            }
                            messages.element = baseMessages + history +
                                ProviderMessage("assistant", text) +
                                ProviderMessage("user", Prompts.nudgeMessage(saved))
                            request.element = request.element.copy(tools = emptyList())
                        } else if (!(noOutput && planRef.element.isBlank())) {
                            withContext(Dispatchers.Main, MainStep(1))
                            val saved = savedFiles.toList()
                            blocks.removeAll(CollectionLambda(27))
                            BuildViewModel.updateStreamingMessage(viewModel, planRef, blocks, summaryRef, chatReplyRef)
                            messages.element = BuildViewModel.continuationMessages(baseMessages + history, planRef.element, saved)
                        }
                        parser.element = BuildViewModel.createStreamCallback(viewModel, blocks, pendingEdits, savedFiles, planRef, summaryRef, chatReplyRef, project)
                        continue@turn
                    }
                    is SwitchDecision -> {
                        Log.i("PlinthAI", "Plinth AI failed (" + apiError.statusCode + ") \u2192 Plinth AI")
                        withContext(Dispatchers.Main, MainStep(2))
                        val saved = savedFiles.toList()
                        blocks.removeAll(CollectionLambda(28))
                        BuildViewModel.updateStreamingMessage(viewModel, planRef, blocks, summaryRef, chatReplyRef)
                        // Same rule as automatic retries: with nothing saved and no plan the
                        // conversation is resent unchanged, otherwise a continuation prompt is
                        // built.
                        messages.element = if (saved.isEmpty() && planRef.element.isBlank()) {
                            baseMessages + history
                        } else {
                            BuildViewModel.continuationMessages(baseMessages + history, planRef.element, saved)
                        }
                        // The request resets to the plan's base request; tools come back unless
                        // the search cap was reached.
                        request.element = fallback.baseRequest().copy(tools = if (searches >= 3) emptyList() else tools)
                        parser.element = BuildViewModel.createStreamCallback(viewModel, blocks, pendingEdits, savedFiles, planRef, summaryRef, chatReplyRef, project)
                        withContext(Dispatchers.Main, FailoverNotice(viewModel, decision, thinking, null, 0))
                        val notice = "Plinth AI is busy \u00b7 switching to Plinth AI"
                        MatcherUtils.notifyBuild(viewModel.getApplication(), "Building " + project.name, notice)
                        // The notice is cleared after 2.5 seconds.
                        viewModel.mainHandler.postDelayed(StatusReset(viewModel, notice, 2), 2500L)
                        continue@turn
                    }
                    GiveUpDecision -> {
                        result.element = Result.failure(
                            if (!apiError.userVisible && viewModel.isOnline()) {
                                if (apiError.message == "Stopped") {
                                    apiError
                                } else if (apiError.statusCode != 408 &&
                                    !setOf("fake-tool", "loop", "think-loop").contains(apiError.details)
                                ) {
                                    ProviderException(
                                        "Plinth AI is busy right now. Try again in a minute.",
                                        429, false, 0,
                                        fallback.failures.joinToString(" | ", transform = CollectionLambda(29)), 0, 236
                                    )
                                } else {
                                    ProviderException(
                                        "Plinth AI stopped answering this time. Tap Try again.",
                                        408, false, 0,
                                        apiError.details, 0, 236
                                    )
                                }
                            } else {
                                ProviderException(
                                    "You're offline. Connect to the internet and try again.",
                                    0, false, 0,
                                    null, 0, 252
                                )
                            }
                        )
                        break@turn
                    }
                }
            } else {
                // A streaming failure before any output: retry once more without streaming
                if (apiError != null && request.element.stream && noOutput && apiError.statusCode == 0) {
                    val message = apiError.message ?: ""
                    if (message.contains("stream", true) && attempt < 3) {
                        request.element = request.element.copy(stream = false)
                        parser.element = BuildViewModel.createStreamCallback(viewModel, blocks, pendingEdits, savedFiles, planRef, summaryRef, chatReplyRef, project)
                        attempt++
                        continue@turn
                    }
                }
                // Retrying needs a retryable error, the autoRetry preference (true when unset) and
                // budget left.
                if (apiError != null && apiError.retryable &&
                    (viewModel.store.prefs as SharedPreferences).getBoolean("autoRetry", true) && attempt < 3
                ) {
                    attempt++
                    var wait: Int
                    // Rate limits wait the server's retryAfterSeconds, but at least 12 s per
                    // attempt and at most 60 s: attempt 1 with a value of 5 waits 12, and attempt
                    // 3 with a value of 90 waits 60. Other errors wait 2, 4, then 6 seconds.
                    if (apiError.statusCode == 429) {
                        wait = apiError.retryAfterSeconds.coerceAtLeast(attempt * 12)
                        if (wait > 60) {
                            wait = 60
                        }
                    } else {
                        wait = attempt * 2
                    }
                    withContext(Dispatchers.Main, MainStep(3))
                    val saved = savedFiles.toList()
                    // Count down once per second while the build is still running
                    while (wait > 0 && viewModel.generation != null) {
                        val reason = if (apiError.statusCode == 429) "The model is busy (rate limit)"
                        else if (apiError.reportable) "Empty reply" else "Connection dropped"
                        viewModel.setStatusMessage(reason + " \u00b7 retrying in " + wait + "s (try " + attempt + " of 3)")
                        MatcherUtils.notifyBuild(
                            viewModel.getApplication(),
                            "Building " + project.name,
                            viewModel.statusMessage.value as String? ?: ""
                        )
                        delay(1000L)
                        wait--
                    }
                    // Cleared even when the countdown ran out, so no stale retry text remains.
                    viewModel.setStatusMessage(null)
                    if (viewModel.generation == null) {
                        result.element = outcome
                        break@turn
                    }
                    blocks.removeAll(BlockFilter(0))
                    BuildViewModel.updateStreamingMessage(viewModel, planRef, blocks, summaryRef, chatReplyRef)
                    // With nothing saved and no plan, the original conversation is resent
                    // unchanged. Otherwise the model is asked to continue from what it already
                    // wrote.
                    messages.element = if (saved.isEmpty() && planRef.element.isBlank()) {
                        baseMessages + history
                    } else {
                        BuildViewModel.continuationMessages(baseMessages + history, planRef.element, saved)
                    }
                    parser.element = BuildViewModel.createStreamCallback(viewModel, blocks, pendingEdits, savedFiles, planRef, summaryRef, chatReplyRef, project)
                    continue@turn
                }
                // When the error is not retryable, retries are turned off or the budget is spent,
                // the failure is returned as is.
                result.element = outcome
            }
            // Reached only after the plain failure above; every fallback decision continues or
            // breaks on its own.
            break@turn
        }

        // Every exit from the loop sets result first, so the completion task always receives an
        // outcome.
        withContext(Dispatchers.Main, MainStep(4))
        viewModel.mainHandler.post(
            BuildCompletionTask(
                viewModel, project, model, result, planRef, summaryRef, blocks,
                pendingEdits, savedFiles, auto, replyText, chatReplyRef
            )
        )
    }
}
