/*
 * Parses language-model provider responses in one of two modes, fixed by the constructor used.
 * Mode 0 takes one streamed event as a JSON string and dispatches on its type. It updates the
 * shared input and output Usage counters, flags truncation on the client, forwards thinking and
 * text deltas to the listener, and throws ProviderException for error events. Mode 1 takes a whole
 * response JSONObject and emits each text block. It then copies usage and truncation, or throws
 * when an error object is present. Any throwable is rethrown unwrapped, and both modes otherwise
 * return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessageStreamParser implements Function1<Object, Object> {
   public final byte variant;
   public final LlmProviderClient state;
   public final StreamListener listener;
   public final Usage inputTokens;
   public final Usage outputTokens;

   /**
    * Both constructors take the same types in a different order, and the order alone selects the
    * mode. Usage before StreamListener gives variant 0, the streamed mode.
    */
   public MessageStreamParser(LlmProviderClient state, Usage inputTokens, StreamListener listener, Usage outputTokens) {
      this.variant = 0;
      this.state = state;
      this.inputTokens = inputTokens;
      this.listener = listener;
      this.outputTokens = outputTokens;
   }

   public MessageStreamParser(LlmProviderClient state, StreamListener listener, Usage inputTokens, Usage outputTokens) {
      this.variant = 1;
      this.state = state;
      this.listener = listener;
      this.inputTokens = inputTokens;
      this.outputTokens = outputTokens;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         byte variant = this.variant;
         int index = 0;
         switch (variant) {
            case 0: {
               // one streamed event
               LlmProviderClient client = this.state;
               Usage inputTokens = this.inputTokens;
               StreamListener listener = this.listener;
               Usage outputTokens = this.outputTokens;
               String data = (String)input;
               Unit done = Unit.INSTANCE;
               Object parsed;
               // A malformed chunk is caught and wrapped rather than thrown, so the event becomes
               // null and the call returns Unit without touching any state.
               try {
                  parsed = new JSONObject(data);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               JSONObject event = (JSONObject)(parsed instanceof Failure ? null : parsed);
               if (event != null) {
                  // With org.json, optString returns an empty string for a missing key, so an
                  // event without a type falls through to the default case and is ignored.
                  String type = event.optString("type");
                  if (type != null) {
                     String errorType = "";
                     switch (type) {
                        case "message_delta": {
                           JSONObject usage = event.optJSONObject("usage");
                           if (usage != null) {
                              // When output_tokens is absent, the previous count is kept as the
                              // default, so later deltas can only replace it.
                              outputTokens.tokens = usage.optInt("output_tokens", outputTokens.tokens);
                           }

                           JSONObject delta = event.optJSONObject("delta");
                           if (Intrinsics.areEqual(delta != null ? delta.optString("stop_reason") : null, "max_tokens")) {
                              client.truncated = true;
                           }
                           break;
                        }
                        case "message_start": {
                           JSONObject message = event.optJSONObject("message");
                           JSONObject usage;
                           int total;
                           // Total input is plain input plus cache reads plus cache writes, with
                           // missing fields counted as 0. For example, 100, 2000 and 50 give 2150.
                           // An event without message.usage resets the count to 0.
                           if (message != null && (usage = message.optJSONObject("usage")) != null) {
                              int plainInput = usage.optInt("input_tokens");
                              int withCacheRead = usage.optInt("cache_read_input_tokens") + plainInput;
                              total = usage.optInt("cache_creation_input_tokens") + withCacheRead;
                           } else {
                              total = 0;
                           }

                           inputTokens.tokens = total;
                           break;
                        }
                        case "error": {
                           JSONObject error = event.optJSONObject("error");
                           if (error != null) {
                              String errorTypeValue = error.optString("type");
                              if (errorTypeValue != null) {
                                 errorType = errorTypeValue;
                              }
                           }

                           ContentType mediaType = LlmProviderClient.JSON_MEDIA_TYPE;
                           // An overloaded_error maps to status 529 and any other error type maps
                           // to 0. For example, "rate_limit_error" gives 0.
                           boolean overloaded = errorType.equals("overloaded_error");
                           int overloadedCode = 529;
                           int code = overloaded ? 529 : 0;
                           String message;
                           // Falls back to a fixed text when the error object is missing or has no
                           // message, so the thrown exception always carries text.
                           if (error == null || (message = error.optString("message", null)) == null) {
                              message = "Stream error";
                           }

                           String formatted = ProviderHelpers.describeHttpError(message, code);
                           int status = !errorType.equals("overloaded_error") ? 0 : overloadedCode;
                           throw new ProviderException(formatted, status, true, 0, null, 0, 248);
                        }
                        case "content_block_delta": {
                           // Unlike the other cases, this uses getJSONObject, so an event without
                           // a delta throws JSONException. The catch below rethrows it.
                           JSONObject delta = event.getJSONObject("delta");
                           String deltaType = delta.optString("type");
                           if (deltaType != null) {
                              switch (deltaType) {
                                 // Signature deltas carry no text, but the listener still gets an
                                 // empty thinking update.
                                 case "signature_delta":
                                    listener.onThinking("");
                                    break;
                                 case "thinking_delta":
                                    listener.onThinking(delta.optString("thinking"));
                                    break;
                                 case "text_delta":
                                    listener.onText(delta.optString("text"));
                                    break;
                                 default:
                                    break;
                              }
                           }
                           break;
                        }
                        case "content_block_start": {
                           JSONObject block = event.optJSONObject("content_block");
                           // The start of a thinking block is signalled to the listener with an
                           // empty string before any thinking text arrives.
                           if (Intrinsics.areEqual(block != null ? block.optString("type") : null, "thinking")) {
                              listener.onThinking("");
                           }
                           break;
                        }
                        default:
                           break;
                     }
                  }
               }

               return done;
            }
            default: {
               // a complete, non-streamed response
               LlmProviderClient client = this.state;
               StreamListener listener = this.listener;
               Usage inputTokens = this.inputTokens;
               Usage outputTokens = this.outputTokens;
               JSONObject response = (JSONObject)input;
               // An error object takes precedence: content and usage are not read when it is
               // present.
               JSONObject error = response.optJSONObject("error");
               if (error == null) {
                  JSONArray content = response.optJSONArray("content");
                  // A missing content array is treated as empty, so no text is emitted but usage
                  // and stop reason are still processed.
                  if (content == null) {
                     content = new JSONArray();
                  }

                  int length = content.length();
                  for (; index < length; index++) {
                     JSONObject block = content.optJSONObject(index);
                     if (block != null) {
                        // Blocks whose type is not "text", and entries that are not objects, are
                        // skipped. Only text blocks reach the listener.
                        if (!Intrinsics.areEqual(block.optString("type"), "text")) {
                           block = null;
                        }

                        if (block != null) {
                           String text = block.optString("text");
                           listener.onText(text);
                        }
                     }
                  }

                  JSONObject usage = response.optJSONObject("usage");
                  if (usage != null) {
                     // Both counters are overwritten, with 0 for a missing field. Unlike the
                     // streamed path, cache token fields are not added here.
                     inputTokens.tokens = usage.optInt("input_tokens");
                     outputTokens.tokens = usage.optInt("output_tokens");
                  }

                  if (Intrinsics.areEqual(response.optString("stop_reason"), "max_tokens")) {
                     client.truncated = true;
                  }

                  return Unit.INSTANCE;
               }

               ContentType mediaType = LlmProviderClient.JSON_MEDIA_TYPE;
               String message = error.optString("message");
               String formatted = ProviderHelpers.describeHttpError(message, 0);
               throw new ProviderException(formatted, 0, false, 0, null, 0, 252);
            }
         }
      } catch (Throwable thrown) {
         // This also catches the ProviderException thrown above and passes it on unchanged, along
         // with JSON and listener failures.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable, checked ones included, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked after erasure, so the original throwable propagates as is. The
      // declared return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
