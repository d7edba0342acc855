/*
 * Copies xlog files from the app's files dir into external cache "logs/d" when an activity is
 * destroyed while the tracker reports no started activities. Only onActivityDestroyed does
 * anything. It hands off to one LogFlushTask, which uses its timer to skip some runs and does the
 * copy on an IO coroutine. The xlog appender is closed while the copy runs, with Logger.implLock's
 * write lock held from closing until Logger.afterFlush has run.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.di.AppComponentHolder
import app.base.lib.kit.util.log.LogFileFilter
import ad.log.Logger
import app.init3.AppSdk
import app.route.ElapsedTimer
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.IOException

class ForegroundWatcher : Application.ActivityLifecycleCallbacks {

    /**
     * A single task per watcher, so its timer gates every dump this watcher triggers.
     */
    private val stackFinisher = LogFlushTask()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // A dump is attempted only when AppSdk.activityTracker reports zero started activities.
        if (AppSdk.activityTracker.startedCount.get() == 0) {
            stackFinisher.run()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    class LogFlushTask : Runnable {

        private val timer = ElapsedTimer()

        override fun run() {
            // When timeUntilAllowed(60000) returns -1, the run ends without launching any work.
            if (timer.timeUntilAllowed(60000L) == -1L) return

            // copies the xlog files into the external cache "logs/d" dir
            GlobalScope.launch(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                val component = AppComponentHolder.baseAppComponent
                val ctx = component.context
                // The leading slash is harmless: File(parent, child) still resolves "xlog" under
                // filesDir.
                val dir = File(ctx.filesDir, "/xlog")
                val extDir = File(ctx.externalCacheDir, "logs")
                val dumpDir = File(extDir, "d")
                if (! dumpDir.exists()) dumpDir.mkdirs()
                // Checked again because mkdirs can fail, which leads to the error print below.
                if (dumpDir.exists() && dumpDir.isDirectory) {
                    // Forces buffered log content to disk before the files are listed, so the
                    // copies include it.
                    Log.appenderFlushSync(true)
                    val files = dir.listFiles(LogFileFilter)
                    if (!files.isNullOrEmpty()) {
                        // The nested finally blocks release the lock even if closing, copying or
                        // afterFlush throws.
                        val writeLock = Logger.implLock.writeLock()
                        writeLock.lock()
                        try {
                            Log.appenderClose()
                            try {
                                for (f in files) {
                                    val target = File(dumpDir, f.name)
                                    // Skips a file whose copy is at least as new. A target
                                    // modified at 1000 with a source at 900 is skipped; a source
                                    // at 1100 is copied again, overwriting.
                                    if (target.exists() && target.lastModified() >= f.lastModified()) continue
                                    try {
                                        var input: BufferedSource? = null
                                        var output: BufferedSink? = null
                                        try {
                                            input = f.source().buffer()
                                            output = target.sink().buffer()
                                            // writeAll drains the source into the sink, and sink()
                                            // truncates any existing target first.
                                            output.writeAll(input)
                                            output.flush()
                                        } finally {
                                            input?.close()
                                            output?.close()
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                // Runs once per dump, even when copies failed, and only if
                                // afterFlush is set.
                                Logger.afterFlush?.run()
                            }
                        } finally {
                            writeLock.unlock()
                        }
                    }
                } else {
                    println("Dump xlog error. 'd' dir not found")
                }
                // Timed from coroutine start, so the cost includes waiting for the write lock.
                val cost = System.currentTimeMillis() - start
                Logger.create("timeUsage").info("[ld] cost: $cost ms")
            }
        }
    }
}
