package tasks.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The process-wide scope of background start tasks; one failing task does not cancel the others. */
object GlobalTaskScope : CoroutineScope {
    /**
     * Tasks run on Default unless they name a dispatcher, e.g. TaskDispatchers.background.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
