package unnamed;

/** Stand-in name for material ripple's default state-layer tween; compile-only: RippleInteractionCollector. */
public final class SpecDefaults {
    public static final TweenSpec standard = null;
}
