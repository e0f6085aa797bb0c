/*
 * Supplies a fallback value chosen by the kind byte. Kinds 0 to 28 each return a constant, a
 * singleton, a random identifier or a small value object, or throw to report that no value exists.
 * Any other kind builds an HTTP client with fixed timeouts that uses only HTTP/1.1. Kind 6 builds
 * a UI dispatcher from the main thread's Choreographer, and blocks the calling thread to obtain it
 * when called off the main thread. Any throwable raised in a branch is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import kotlin.Unit;

import okhttp3.Protocol;

public final class DefaultValueProvider implements Supplier {

   /**
    * Chooses the branch in create. Values 0 to 28 have their own case, and every other byte,
    * negative ones included, falls to the HTTP client default.
    */
   public final byte kind;

   public DefaultValueProvider(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object create() {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         CompletedExceptionally failure = null;
         Object shared = null;
         switch (kind) {
            case 0:
               ProducerSource randomSource = SharedRandom.DEFAULT;
               // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
               // 65536 up to Integer.MAX_VALUE (2147483647), never below 65536.
               shared = SharedRandom.DEFAULT.random().nextInt(2147418112) + 65536;
               break;
            case 1:
               shared = UUID.randomUUID().toString();
               break;
            case 2:
               // Kinds 2 and 18 have no value. The helper is given the name of the missing local,
               // and the throw null after it ends the branch with a NullPointerException should
               // the helper return.
               Errors.missing("LocalConfiguration");
               throw null;
            case 3:
               // Kinds 3 and 4 return the UUID object itself, while kind 1 returns its string
               // form. Each call draws a new random UUID.
               shared = UUID.randomUUID();
               break;
            case 4:
               shared = UUID.randomUUID();
               break;
            case 5:
               shared = "DEFAULT_TEST_TAG";
               break;
            case 6: {
               Object dispatcherCompanion = AndroidUiDispatcher.COMPANION;
               Choreographer choreographer;
               // On the main thread the Choreographer is read directly, with no blocking.
               if (Looper.myLooper() == Looper.getMainLooper()) {
                  choreographer = Choreographer.getInstance();
               } else {
                  // Off the main thread: block until the main looper hands back its Choreographer
                  DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                  CoroutineContext rootContext = EmptyCoroutineContext.ROOT;
                  ContextOptions contextOptions = new ContextOptions(2, null, (byte) 0);
                  Thread currentThread = Thread.currentThread();
                  ComposeTokens interceptorKey = ComposeTokens.INTERCEPTOR_KEY;
                  CoroutineScope dependency = CoroutineScope.INSTANCE;

                  EventLoop eventLoop;
                  CoroutineContext blockingContext;
                  // When the root context has no interceptor, the thread's event loop is added to
                  // it; otherwise the loop already stored for this thread is used. In both
                  // branches Dispatchers.DEFAULT is appended when the built context still lacks an
                  // interceptor.
                  if ((CoroutineContext) rootContext.get(interceptorKey) == null) {
                     eventLoop = ThreadLocalEventLoop.current();
                     blockingContext = Layouts.newContext(dependency, ResourceUtils.plus(rootContext, eventLoop), true);
                     DefaultScheduler fallbackDispatcher = Dispatchers.DEFAULT;
                     if (blockingContext != fallbackDispatcher && blockingContext.get(interceptorKey) == null) {
                        blockingContext = blockingContext.plus(fallbackDispatcher);
                     }
                  } else {
                     eventLoop = (EventLoop) ThreadLocalEventLoop.threadLocal.get();
                     blockingContext = Layouts.newContext(dependency, rootContext, true);
                     DefaultScheduler fallbackDispatcher = Dispatchers.DEFAULT;
                     if (blockingContext != fallbackDispatcher && blockingContext.get(interceptorKey) == null) {
                        blockingContext = blockingContext.plus(fallbackDispatcher);
                     }
                  }

                  // The blocking coroutine is tied to the calling thread and its event loop, then
                  // started with CoroutineStart.DEFAULT.
                  BlockingCoroutine blockingCoroutine = new BlockingCoroutine(blockingContext, currentThread, eventLoop);
                  blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, contextOptions);
                  EventLoop blockingLoop = blockingCoroutine.eventLoop;
                  if (blockingLoop != null) {
                     int count = EventLoop.count;
                     // The use count raised here is lowered in the finally block on every exit
                     // path, whether the loop ends by completion or by interrupt.
                     blockingLoop.incrementUseCount(false);
                  }

                  awaitResult: {
                     try {
                        while (!Thread.interrupted()) {
                           // Each pass runs one pending event and gets back how long it may park.
                           // With no event loop the park has no time limit.
                           long parkNanos = blockingLoop != null ? blockingLoop.processNextEvent() : Long.MAX_VALUE;
                           // The loop exits as soon as the coroutine's state stops being a
                           // ParkingState; otherwise the thread parks for parkNanos and checks
                           // again.
                           if (!(blockingCoroutine.state() instanceof ParkingState)) {
                              break awaitResult;
                           }
                           LockSupport.parkNanos(blockingCoroutine, parkNanos);
                        }

                        // Reached only after an interrupt. Thread.interrupted has already cleared
                        // the flag, and the coroutine is cancelled with the same exception that is
                        // then thrown.
                        InterruptedException interruptedException = new InterruptedException();
                        blockingCoroutine.cancelWithException(interruptedException);
                        throw interruptedException;
                     } finally {
                        if (blockingLoop != null) {
                           int count = EventLoop.count;
                           blockingLoop.decrementUseCount(false);
                        }
                     }
                  }

                  Object result = BlockingJoin.unbox(blockingCoroutine.state());
                  if (result instanceof CompletedExceptionally) {
                     failure = (CompletedExceptionally) result;
                  }
                  // A CompletedExceptionally result carries the failure, which is rethrown; any other
                  // result is cast to Choreographer.
                  if (failure != null) {
                     throw failure.exception;
                  }
                  choreographer = (Choreographer) result;
               }

               // The dispatcher pairs the Choreographer with a handler on the main looper. The
               // returned value joins the dispatcher with its frame clock through
               // ResourceUtils.plus.
               Handler handler = MainHandlers.forLooper(Looper.getMainLooper());
               AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, handler);
               shared = ResourceUtils.plus(dispatcher, dispatcher.frameClock);
               break;
            }
            case 7:
               // Kinds 7, 8, 9, 12 and 15 all return the shared Unit instance, so callers cannot
               // tell them apart by value.
               shared = unit;
               break;
            case 8:
               shared = unit;
               break;
            case 9:
               shared = unit;
               break;
            case 10:
               shared = new TextUnit(5620469498617266176L);
               break;
            case 11:
               // Kinds 11, 17 and 24 yield null, giving the caller no value without an exception.
               shared = null;
               break;
            case 12:
               shared = unit;
               break;
            case 13:
               // Kind 13 returns a boxed Integer 1; kinds 14 and 21 return the Boolean constants.
               shared = 1;
               break;
            case 14:
               shared = Boolean.FALSE;
               break;
            case 15:
               shared = unit;
               break;
            case 16:
               shared = new DensityHolder(2);
               break;
            case 17:
               shared = null;
               break;
            case 18:
               ComposeFactory.missingLocal("LocalOwner");
               throw null;
            case 19:
               ComposeLocalKey ownerLocalKey = ComposeFactory.LOCAL;
               shared = LocalOwnerDefault.INSTANCE;
               break;
            case 20:
               // Kind 20 logs before throwing, and KotlinNothingValueException ends the branch
               // without a value.
               ComposeLogger.error("Unexpected call to default provider");
               throw new KotlinNothingValueException();
            case 21:
               shared = Boolean.TRUE;
               break;
            case 22:
               // Kind 22 fails at once with an IllegalStateException, without logging.
               throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 23:
               ComposeLocalKey hostLocalKey = BoxLocals.LOCAL;
               shared = HostDefaults.INSTANCE;
               break;
            case 24:
               shared = null;
               break;
            case 25:
               shared = new Dp(48.0f);
               break;
            case 26:
               shared = new DensityHolder(3);
               break;
            case 27:
               shared = new Size(0, 0);
               break;
            case 28:
               shared = new Offset(0, 0);
               break;
            default: {
               // Every call with a kind outside 0 to 28 builds a new client. The write, read, call
               // and connect timeouts come from Durations.toMillis applied to 30, 120, 300 and 0,
               // and connection failures are retried.
               HttpClientBuilder builder = new HttpClientBuilder();
               TimeUnit timeUnit = TimeUnit.SECONDS;
               timeUnit.getClass();
               builder.writeTimeout = Durations.toMillis(30L);
               timeUnit.getClass();
               builder.readTimeout = Durations.toMillis(120L);
               timeUnit.getClass();
               builder.callTimeout = Durations.toMillis(300L);
               timeUnit.getClass();
               builder.connectTimeout = Durations.toMillis(0L);
               builder.retryOnConnectionFailure = true;

               Protocol http11 = Protocol.HTTP_1_1;
               List requested = Equality.listOf(http11);
               ArrayList protocols = new ArrayList(requested);
               Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;

               // With only HTTP/1.1 in the list, the first check is false because it contains
               // http/1.1. The list also lacks h2_prior_knowledge, http/1.0 and null, so the else
               // branch runs.
               if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11)) {
                  WebSettings.reject(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
               } else if (protocols.contains(h2PriorKnowledge) && protocols.size() > 1) {
                  WebSettings.reject(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
               } else if (protocols.contains(Protocol.HTTP_1_0)) {
                  WebSettings.reject(protocols, "protocols must not contain http/1.0: ");
               } else if (protocols.contains(null)) {
                  Checks.illegalArgument("protocols must not contain null");
               } else {
                  // SPDY_3 is dropped. When the list differs from the one the builder already
                  // held, the proxy selector is cleared before the unmodifiable list is stored.
                  protocols.remove(Protocol.SPDY_3);
                  if (!protocols.equals(builder.protocols)) {
                     builder.proxySelector = null;
                  }
                  builder.protocols = Collections.unmodifiableList(protocols);
                  shared = new HttpClient(builder);
               }
               break;
            }
         }

         return shared;
      } catch (Throwable thrown) {
         // Rethrowing through sneakyThrow lets the checked InterruptedException from kind 6 leave
         // create with its original type, even though create declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is wrapped or checked at run time. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
