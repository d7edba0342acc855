/*
 * Records fatal exceptions: UncaughtListener appends device details and the stack trace to a
 * per-day log file, reports the exception through Logger, passes it to defaultHandler if one is
 * stored, then ends the process. deviceInfo builds the file's text header from the build constants
 * and this app's package info.
 */
package app.support

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.base.di.AppComponentHolder
import ad.log.Logger
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object CrashHandler {
    /**
     * Handler called after the crash is written; when null, the listener goes straight to killing
     * the process.
     */
    internal var defaultHandler: Thread.UncaughtExceptionHandler? = null

    internal var enabled = false

    internal object UncaughtListener : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            try {
                writeCrashToFile(t, e)
                // Logging failures are swallowed so the default handler still runs.
                try {
                    Logger.logException(e, "=== App Crashed ===")
                } catch (ignore: Exception) {
                }
                defaultHandler?.uncaughtException(t, e)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // 结束进程并退出App.
            android.os.Process.killProcess(android.os.Process.myPid())
            // Fallback exit with status 1 in case the process is still running after killProcess.
            exitProcess(1)
        }
    }

    /**
     * Returns false only when opening or writing the file throws; errors from choosing the
     * directory propagate to the listener's outer catch.
     */
    private fun writeCrashToFile(thread: Thread, ex: Throwable): Boolean {
        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        var result = true
        val state = Environment.getExternalStorageState()
        // Internal filesDir is used only when external storage is both unmounted and removable;
        // otherwise the app-specific external directory is used.
        val logDir = if (!Environment.MEDIA_MOUNTED.equals(state)
            && Environment.isExternalStorageRemovable()
        ) {
            //使用内部存储空间
            File(AppComponentHolder.baseAppComponent.context.filesDir, "/crash/")
        } else {
            //使用外部存储空间
            File(AppComponentHolder.baseAppComponent.context.getExternalFilesDir(""), "/crash/")
        }
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        // The name holds only the date, so every crash on the same day goes into one file.
        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val logFile = File(logDir, "crashed_" + dateString + ".log")
        OpLogger.logInfo("CrashUtils", "writeToFile: file: $logFile")
        try {
            // Append mode keeps earlier crashes from that day.
            bw = BufferedWriter(FileWriter(logFile, true))
            pw = PrintWriter(bw)
            pw.print(deviceInfo)
            ex.printStackTrace(pw)
            pw.write("\n\n\n")
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            result = false
        } finally {
            bw?.close()
            pw?.close()
        }
        return result
    }

    /**
     * Built fresh on each read, so the timestamp is the time the crash is written.
     */
    val deviceInfo: String
        get() {
            val packageManager = AppComponentHolder.baseAppComponent
                .context.packageManager
            val packageInfo = packageManager
                .getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)
            return ("手机型号:" + Build.MODEL + "\n"
                    + "手机制造商:" + Build.MANUFACTURER + "\n"
                    + "Android版本号:" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "\n"
                    + "APP版本号:" + packageInfo.versionCode + "\n"
                    + "APP版本:" + packageInfo.versionName + "\n"
                    + "时间:" + SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault()).format(Date()) + "\n\n")
        }
}
