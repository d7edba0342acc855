package common.core.util.coroutine

/**
 * Lazy holders for singletons and fields (all names build a Kotlin Lazy; thread-safe unless a
 * mode is given).
 */
object CoroutineUtils {
    /**
     * These four builders are the same synchronized lazy under different names.
     */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyBy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * The only builder that takes a mode. Its default matches the other builders.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> lazyR(mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED, initializer: () -> T): Lazy<T> =
        lazy(mode, initializer)
}
