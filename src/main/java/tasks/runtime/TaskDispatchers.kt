package tasks.runtime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where start tasks run. */
object TaskDispatchers {
    /** Disk and other blocking work. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
