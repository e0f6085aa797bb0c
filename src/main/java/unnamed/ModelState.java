package unnamed;

/** A state of the model editor's test card (and the chat sidebar's idle state): Idle, Testing or a TestResultState. */
public abstract class ModelState {
}
