package unnamed

import kotlin.Result

/**
 * Stand-in name for kotlin.Result's helpers: a boxed Result that crosses from Kotlin read as its value or a Failure
 * (as the decompiled code holds outcomes), and the exception of a Failure.
 */
object ResultUtils {
    @JvmStatic
    fun unbox(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (result as Result<Any?>).fold({ it }, { Failure(it) })
    }

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception
}
