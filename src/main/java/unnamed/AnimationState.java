/*
 * Holds the mutable playback state for one labeled animation. Playing starts true, paused starts
 * false, progress starts at 0 and speed at 1. The label gets the suffixes " source" and " target"
 * to name the two handles.
 */
package unnamed;

public final class AnimationState {
    public final SnapshotMutableState isPaused;
    public final SnapshotMutableState isPlaying;
    public long lastFrame;
    public long lastTime;
    public long previousTime;
    public long previousFrame;
    public final MutableFloatState progress;
    public final LongRef time;
    public final MutableFloatState speed;

    public final LabeledHandle engine;
    public final LabeledHandle project;

    public AnimationState(String label) {
        this.isPlaying = CapacityUtils.stateOf(Boolean.TRUE);
        this.isPaused = CapacityUtils.stateOf(Boolean.FALSE);
        this.progress = new MutableFloatState(0.0f);
        this.time = new LongRef(0L);
        this.speed = new MutableFloatState(1.0f);
        this.project = new LabeledHandle(label.concat(" source"));
        this.engine = new LabeledHandle(label.concat(" target"));
        // All four time and frame markers start at -1, so they are never confused with a real zero
        // timestamp.
        this.lastTime = -1L;
        this.lastFrame = -1L;
        this.previousTime = -1L;
        this.previousFrame = -1L;
    }
}
