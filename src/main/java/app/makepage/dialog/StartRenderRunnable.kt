/*
 * Finds a .pag template in the parent of the fragment's folder and an .mp3 in the folder itself.
 * It then sets up a PagMp4Exporter to write preload.mp4 beside the template, shows a loading
 * dialog, and starts StartRenderCoroutine on the IO dispatcher.
 */
package app.makepage.dialog

import androidx.lifecycle.lifecycleScope
import app.log.VLog
import scan.dialog.LoadingDialog
import app.pag.export.PagMp4Exporter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.libpag.PAGFile
import java.io.File
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment

class StartRenderRunnable(private val owner: MakePageFragment) :
    Runnable {
    override fun run() {
        val fragment = owner
        // listFiles gives null for a missing or non-directory path, and exceptions also become
        // null, so no template is found and the path falls back to empty.
        val folder = try {
            File(fragment.folder).parentFile?.listFiles()
        } catch (e: Exception) {
            null
        }
        // listFiles order is unspecified, so with several .pag files any one of them may be
        // chosen.
        val folderOne: File? = folder?.find { it.name.endsWith(".pag") }
        val pagFilePath = folderOne?.absolutePath ?: ""

        val audioFolder = try {
            File(fragment.folder).listFiles()
        } catch (e: Exception) {
            null
        }
        val audioFile: File? = audioFolder?.find { it.name.endsWith(".mp3") }
        // For example, a template at /a/b/t.pag gives /a/b/preload.mp4.
        val outputPath = "${folderOne?.parentFile?.absolutePath}${File.separator}preload.mp4"
        VLog.scoped("MakePageFragment").debug("startRender: pagFilePath [$pagFilePath]")
        val exporter = PagMp4Exporter(null).apply {
            this.pagFile = PAGFile.Load(pagFilePath)
            this.audioPath = audioFile?.absolutePath + ""
            this.outputPath = outputPath
        }
        // 显示生成中Dialog
        val loading = LoadingDialog()
        // Shown before the export coroutine starts, and handed to StartRenderCoroutine with the exporter.
        loading.show(fragment.childFragmentManager, "MakeLoadingDialogFragment")

        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch(
            Dispatchers.IO,
            block = StartRenderCoroutine(
                fragment,
                exporter,
                loading,
                outputPath
            )
        )
    }
}
