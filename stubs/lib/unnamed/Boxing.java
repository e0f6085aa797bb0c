package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in name for kotlin.jvm.JvmClassMappingKt.getJavaObjectType: the boxed class of a primitive. */
public final class Boxing {
    public static Class boxedType(KClass type) {
        return JvmClassMappingKt.getJavaObjectType(type);
    }
}
