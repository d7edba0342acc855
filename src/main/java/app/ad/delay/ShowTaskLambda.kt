/*
 * Runs the default scene's tasks in list order, publishing the list and the current index to the
 * view model. If the run took under 8000 ms, it first waits on the view model for the rest of that
 * time. A null or empty task list only delays 2000 ms. Each normal path ends by passing true to
 * onComplete.
 */
package app.ad.delay

import app.junk.model.ResultConsumer
import app.log.VLog
import kotlinx.coroutines.delay

class ShowTaskLambda(
    private val viewModel: PopupScenesViewModel,
    private val onComplete: ResultConsumer<Boolean>,
) {
    suspend fun run() {
        val taskList = viewModel.scenes.getDefaultScenes()?.taskList
        taskList.takeIf { !it.isNullOrEmpty() }
            ?.also { tasks ->
                val startTime = System.currentTimeMillis()
                viewModel.itemsLiveData.value = tasks
                // Each task's state is set to 2 before block() runs and to 3 after it returns.
                tasks.forEachIndexed { index, task ->
                    task.state = 2
                    viewModel.countLiveData.value = index
                    task.block()
                    task.state = 3
                    if (index < tasks.size - 1) {
                        viewModel.countLiveData.value = index
                    }
                }
                val costTime = System.currentTimeMillis() - startTime
                if (costTime > 8000) {
                    onComplete.accept(true)
                } else {
                    VLog.scoped("LockContract").d(
                        "${PopupScenesViewModel.logTag} " + decodeText(
                            byteArrayOf(53, 84, 61, 73, 8, 108, 32, 79, 46, 74, 15, 97, 5, 37, 86, 34, 67, 49, 69),
                            66
                        )
                    )
                    // Waits only the unused part of the 8000 ms budget, so 3000 ms of task work
                    // leaves a 5000 ms wait.
                    viewModel.waitAdLoadEnd(8000 - costTime)
                    VLog.scoped("LockContract").d(
                        "${PopupScenesViewModel.logTag} " + decodeText(
                            byteArrayOf(-60, -91, -52, -72, -7, -99, -47, -66, -33, -69, -2, -112, -12, -44, -79, -33, -69),
                            179
                        )
                    )
                    onComplete.accept(true)
                }
            }
            ?: run {
                delay(2000)
                onComplete.accept(true)
            }
    }

    // Restores text stored as chained-XOR bytes; the first byte is XORed with the key.
    private fun decodeText(bytes: ByteArray, key: Int): String {
        // Walks from the end so each byte is XORed with its still-encoded predecessor, and the
        // given array is overwritten in place; for example, [5, 6] with key 1 becomes [4, 3].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
