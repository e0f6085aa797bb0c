package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in name for kotlin.jvm.internal.ClassReference: a KClass by its Java class; functionArities maps FunctionN to N. */
public final class ClassReference {
    public static final Map functionArities = new HashMap();
    public final Class javaClass;

    static {
        for (int arity = 0; arity <= 22; arity++) {
            try {
                functionArities.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public ClassReference(Class javaClass) {
        this.javaClass = javaClass;
    }

    public String simpleName() {
        return javaClass.getSimpleName();
    }
}
