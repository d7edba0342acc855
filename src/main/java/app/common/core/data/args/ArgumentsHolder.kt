package app.common.core.data.args

/**
 * Hands an argument from one screen to the next one it opens (a route passes no object): the
 * opener puts it under a key, the opened screen reads it back.
 */
class ArgumentsHolder private constructor() {
    /**
     * Guarded by its own lock. Reading does not remove a value, so it stays until overwritten. A
     * null value and a missing key both read as null.
     */
    private val arguments = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        synchronized(arguments) { arguments[key] = value }
    }

    fun getArgument(key: String): Any? = synchronized(arguments) { arguments[key] }

    companion object {
        private val instance = ArgumentsHolder()

        @JvmStatic
        fun getInstance(): ArgumentsHolder = instance
    }
}
