package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;

/** Stand-in names for mutableStateOf, rememberInfiniteTransition, animateFloat and mapOf (the real ones). */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(label, composer.real, 0, 0);
        composer.refresh();
        return transition;
    }

    @SuppressWarnings("unchecked")
    public static TransitionAnimation animateFloat(InfiniteTransition transition, float initialValue, float targetValue, Object spec, String label, Composer composer, int changed, int defaults) {
        // changed and defaults are ignored; the real call always gets 0 for both.
        TransitionAnimation animation = new TransitionAnimation(InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, (InfiniteRepeatableSpec<Float>) spec, label, composer.real, 0, 0));
        composer.refresh();
        return animation;
    }

    /** mapOf(pairs): keeps the pairs' order. */
    public static Map mapOf(Pair[] pairs) {
        // Empty input gives a new mutable map here, unlike Kotlin's mapOf, which returns
        // emptyMap().
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
