package unnamed;

/** Stand-in name for a state a copied suspend function keeps across suspension; compile-only: ResumeFrame. */
public interface StepState {
}
