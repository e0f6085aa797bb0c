/*
 * Captures the arguments of one FrameRenderer.render call so the call can be replayed with
 * whatever composer is supplied; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowFrameCallback implements Function2<Object, Object, Object> {
    public final FrameRenderer owner;
    public final LayoutState state;
    public final Operation scope;
    public final FrameConfig config;
    public final boolean flag;
    public final long timestamp;
    public final int frameIndex;

    public ShowFrameCallback(FrameRenderer frameRenderer, LayoutState layoutState, Operation scope, FrameConfig frameConfig, boolean flag, long timestamp, int frameIndex) {
        this.owner = frameRenderer;
        this.state = layoutState;
        this.scope = scope;
        this.config = frameConfig;
        this.flag = flag;
        this.timestamp = timestamp;
        this.frameIndex = frameIndex;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        // frameIndex serves as the changed-flags value: bit 0 is set, and the result passes
        // through SharedHelpers.updateChangedFlags before reaching render.
        int changed = SharedHelpers.updateChangedFlags(this.frameIndex | 1);
        this.owner.render(this.state, this.scope, this.config, this.flag, this.timestamp, composer, changed);
        return Unit.INSTANCE;
    }
}
