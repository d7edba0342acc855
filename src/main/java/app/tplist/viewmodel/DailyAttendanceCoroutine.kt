/*
 * Runs the daily attendance request on the IO dispatcher and, if it returns a result, publishes
 * that result to the holder's sign LiveData on the main thread.
 */
package app.tplist.viewmodel

import app.datacache.SignApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyAttendanceCoroutine(
    private val viewModel: TopicStateHolder
) {
    
    suspend operator fun invoke() {
        // The caller suspends until the IO call returns; a null result posts nothing.
        val signBean = withContext(Dispatchers.IO) { SignApi.dailyAttendance() }
        signBean?.let {
            // LiveData has to be updated on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.signLiveData.value = it
            }
        }
    }
}
