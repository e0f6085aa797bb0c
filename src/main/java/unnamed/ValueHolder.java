package unnamed;

/** A value a lambda can replace (see ObjectHolder). */
public class ValueHolder extends ObjectHolder {
}
