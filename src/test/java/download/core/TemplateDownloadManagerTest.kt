package download.core

import app.base.di.AppComponentHolder
import app.model2.VideoTemplate
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The listeners of template package downloads, which the template pager's "make same" adds. */
@RunWith(RobolectricTestRunner::class)
class TemplateDownloadManagerTest {

    /**
     * A screen's listener hears the end of the download it was added for; when the same task runs
     * again later (for another screen), the first screen is not called again.
     */
    @Test
    fun endedDownloadNoLongerCallsItsListener() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        FileDownloader.setup(app)
        val tpl = VideoTemplate().apply { tempId = "t1"; resUrl = "http://127.0.0.1/tpl/t1.zip" }
        val task = FileDownloader.getImpl().create(tpl.resUrl).setPath(TemplateDownloadManager.getSavePath(tpl))
            .setListener(TemplateDownloadManager.downloadListener).setTag(tpl)
        var completions = 0
        TemplateDownloadManager.addListener(tpl, object : DownloadListener {
            override fun onTaskStart(task: BaseDownloadTask) {}
            override fun onTaskProgress(task: BaseDownloadTask, progress: Int) {}
            override fun onTaskError(task: BaseDownloadTask, e: Throwable) {}
            override fun onTaskCompleted(task: BaseDownloadTask) { completions++ }
        })

        // what FileDownloader calls on the task's listener each time a run of the task completes
        val completed = FileDownloadListener::class.java.getDeclaredMethod("completed", BaseDownloadTask::class.java)
            .apply { isAccessible = true }
        completed.invoke(task.listener, task)
        completed.invoke(task.listener, task)

        assertEquals(1, completions)
    }
}
