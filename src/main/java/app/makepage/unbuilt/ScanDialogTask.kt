/*
 * Opens the scan dialog for a picture path and routes its result. A non-empty result path is
 * loaded on an IO coroutine tied to the fragment's lifecycle, while an empty one schedules the
 * face error tips dialog through LifecycleTasks. The dialog is stored in the fragment's ownerRef
 * before it is shown.
 */
package app.makepage.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.mc.cpyr.amazing.common.enum_.TemplateType
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.support.ui.base.helper.task.LifecycleTasks
import scan.dialog.ScanDialogFragment

class ScanDialogTask(val fragment: MakePageFragment, val path: String) : Runnable {

    override fun run() {
        // A null templateType falls back to KOUTOU, so the dialog always gets a type code.
        val type = (fragment.templateType ?: TemplateType.KOUTOU).type
        val arg = Bundle().apply {
            putString("path", path)
            putInt("type", type)
        }
        val dialog = ScanDialogFragment()
        dialog.arguments = arg
        fragment.ownerRef = dialog
        fragment.ownerRef?.let {
            it.showScan(fragment.childFragmentManager, "MakeScanDialog")
                .subscribe { resultPath: String ->
                    if (resultPath.isNotEmpty()) {
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            HeadCacheSaveCoroutine(fragment, resultPath)()
                        }
                    } else {
                        // 结果为空时提示人脸错误
                        LifecycleTasks.withOwner(fragment).onLifecycle(FaceErrTipsTask(this))
                    }
                }
        }
    }

}
