package app.common.resource

/**
 * A piece of data on its way to the screen. Two sets of names are in use and each keeps its
 * callers' meaning:
 *  - Success / Loading / Error (and Failure, an error);
 *  - Loaded = loaded (success), InProgress = still in progress (its data is the progress),
 *    ResourceError = failed.
 * [state] says which of the three it is, whichever name was used.
 */
sealed class Resource<out T>(val data: T?, val message: String?) {

    enum class State { SUCCESS, LOADING, ERROR }

    abstract val state: State

    val value: T?
        get() = data

    val isSuccess: Boolean
        get() = state == State.SUCCESS
    val isLoading: Boolean
        get() = state == State.LOADING
    val isError: Boolean
        get() = state == State.ERROR

    class Success<out T>(data: T) : Resource<T>(data, null) {
        override val state get() = State.SUCCESS
    }

    class Loading<out T>(data: T? = null) : Resource<T>(data, null) {
        override val state get() = State.LOADING
    }

    class Error<out T>(message: String?, data: T? = null) : Resource<T>(data, message) {
        override val state get() = State.ERROR
    }

    class Failure<out T>(message: String?, data: T? = null) : Resource<T>(data, message) {
        override val state get() = State.ERROR
    }

    /** Loaded: carries the result. */
    class Loaded<out T>(value: T?) : Resource<T>(value, null) {
        override val state get() = State.SUCCESS
    }

    /** Still in progress: its data is the progress so far. */
    class InProgress<out T>(value: T? = null) : Resource<T>(value, null) {
        override val state get() = State.LOADING
    }

    class ResourceError<out T>(message: String?, data: T? = null) : Resource<T>(data, message) {
        override val state get() = State.ERROR
    }

    override fun toString(): String = "${javaClass.simpleName}(data=$data, message=$message)"
}
