package unnamed;

/** A value a lambda can replace (see ObjectRef). */
public class ValueHolder extends ObjectRef {
}
