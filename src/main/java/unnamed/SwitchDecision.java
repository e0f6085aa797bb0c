package unnamed;

/** A free build's fallback decision: go on with the next model (hop) of the plan. */
public final class SwitchDecision {
    public final ErrorLogger hop;

    public SwitchDecision(ErrorLogger hop) {
        this.hop = hop;
    }
}
