package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stand-in name for androidx.compose.runtime.internal.ComposableLambda (composableLambdaInstance
 * and rememberComposableLambda): wraps a real one whose block calls the app's block with the
 * wrapped composer. Called by the app with its composer, it runs through the real lambda (its own
 * restart scope); handed to real composables, it is unwrapped.
 */
public final class RestartableLambda implements ComposableBlock, BannerContent, kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda real;

    public RestartableLambda(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new ComposableBridge(block));
    }

    private RestartableLambda(ComposableLambda real) {
        this.real = real;
    }

    /** rememberComposableLambda(key, tracked = true, block): the same lambda on each pass, with block updated. */
    public static RestartableLambda remember(int key, Object block, Composer composer) {
        androidx.compose.runtime.Composer r = composer.real;
        r.startReplaceGroup(key);
        Object remembered = r.rememberedValue();
        RestartableLambda lambda;
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            lambda = new RestartableLambda(key, true, block);
            r.updateRememberedValue(lambda);
        } else {
            lambda = (RestartableLambda) remembered;
            ((ComposableLambdaImpl) lambda.real).update(new ComposableBridge(block));
        }
        r.endReplaceGroup();
        composer.refresh();
        return lambda;
    }

    /** The real composable content for an app lambda (a RestartableLambda or a plain block). */
    public static Object realContent(Object content) {
        if (content == null) {
            return null;
        }
        return content instanceof RestartableLambda ? ((RestartableLambda) content).real : new ComposableBridge(content);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(Composer.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, Composer.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, Composer.unwrap(composer), (Integer) changed);
    }

    @Override
    public void render(Composer composer, int changed) {
        invoke(composer, changed);
    }
}
