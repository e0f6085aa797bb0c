/*
 * Frame callback that hands each frame time to MatcherUtils.onFrame together with the captured
 * state holder, step, collector, sink and completion function, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawLoopCallback implements Function1<Object, Object> {
        public final ObjectRef source;
        public final float step;
        public final FrameCollector collector;
        public final FrameSink sink;
        public final Function1 onComplete;

        public DrawLoopCallback(ObjectRef source, float step, FrameCollector collector, FrameSink sink, Function1 onComplete) {
            this.source = source;
            this.step = step;
            this.collector = collector;
            this.sink = sink;
            this.onComplete = onComplete;
        }

        @Override
        public Object invoke(Object frameTimeNanos) {
            // source.value is read on every frame, not at construction, so a state swapped into
            // the shared ObjectRef between frames is used; a non-Long argument throws
            // ClassCastException.
            MatcherUtils.onFrame((FrameState) source.value, (Long) frameTimeNanos, step, collector, sink, onComplete);
            return Unit.INSTANCE;
        }
}
