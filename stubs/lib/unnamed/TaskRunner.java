package unnamed;

/** Stand-in name for the owner of a copied suspend function (runStep); compile-only: ResumeFrame. */
public abstract class TaskRunner {
    public Object runStep(Object state, ResumeFrame continuation) {
        return null;
    }
}
