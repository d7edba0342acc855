/*
 * Shows a BaseDialogFragment and passes each Int it emits to the caller's block, but only while
 * NetworkUpdateScheduler.enabled is true; otherwise it logs a warning and shows a network error
 * toast. The show call is wrapped in a ShowDialogTask Runnable and handed to a LifecycleTaskRunner
 * built from the same lifecycle owner, so it runs through that runner rather than directly.
 */
package app.lottery.redpacket.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.base.di.AppComponentHolder
import app.common.lib.core.base.util.LifecycleTaskRunner
import app.base.lib.core.dialog.BaseDialogFragment
import app.log.VLog
import app.lottery.redpacket.R
import app.telsalia.NetworkUpdateScheduler
import io.reactivex.rxjava3.kotlin.subscribeBy

class GameDialogControl(private var lifecycleOwner: LifecycleOwner) {

    private val application = AppComponentHolder.baseAppComponent.application()
    private val dialogLauncher = LifecycleTaskRunner(lifecycleOwner)

    fun showDialog(
        dialog: BaseDialogFragment,
        manager: FragmentManager,
        tag: String,
        block: (Int) -> Unit
    ) {
        if (!NetworkUpdateScheduler.enabled) {
            VLog.scoped("GameDialogControl").w("not network,show dialog fail!")
            showToastError(application.getString(R.string.network_cnn_err))
            // Returning here means block is never called when the network check fails.
            return
        }
        dialogLauncher.launch(ShowDialogTask(dialog, manager, tag, block))
    }

    class ShowDialogTask(
        private val dialog: BaseDialogFragment,
        private val manager: FragmentManager,
        private val tag: String,
        private val block: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            dialog.showForResult(manager, tag).subscribeBy(onNext = {
                block(it)
            })
        }
    }

    companion object
}
