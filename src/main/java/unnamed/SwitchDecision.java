package unnamed;

/** A free build's fallback decision: go on with the next model (hop) of the plan. */
public final class SwitchDecision {
    public final FreeModelHop hop;

    public SwitchDecision(FreeModelHop hop) {
        this.hop = hop;
    }
}
