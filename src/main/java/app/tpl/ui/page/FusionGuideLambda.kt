/*
 * Runs as a suspend block in a coroutine scope: it reads the fusion_guide flag off the main
 * thread, then either opens the fusion preview route directly or first shows the guide dialog with
 * a demo video path and passes the dialog's result to PageIndexConsumer.
 */
package app.tpl.ui.page

import android.os.Bundle
import app.support.util.SpUtil as KeyValueStore
import app.guide.dialog.FusionGuideDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FusionGuideLambda(
    private val outerFragment: TplistPageFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext returns to the caller's dispatcher afterwards, so the navigation and dialog
        // code run there.
        val guideShowed = withContext(Dispatchers.IO) {
            KeyValueStore.getBoolean(
                "fusion_guide", false
            )
        }

        if (guideShowed) {
            ARouter.getInstance().build("/preview/act/fusion").navigation()
        } else {
            val dialog = FusionGuideDialogFragment()
            val args = Bundle()
            args.putString(
                "path",
                "https://media.example/demo/demo_batch.mp4"
            )

            dialog.setArguments(args)
            dialog.showForResult(outerFragment.getChildFragmentManager(), "TplistFusionGuideDialogFragment")
                .subscribe(PageIndexConsumer(outerFragment))
        }
    }
}
