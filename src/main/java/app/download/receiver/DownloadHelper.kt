package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.tz.gg.pipe.web.IDownloader
import d.file.provider.ApkFileProvider
import java.io.File
import app.base.di.AppComponentHolder.baseAppComponent
import ad.log.Logger

object DownloadHelper {
    val context: Context
        get() = baseAppComponent.context

    val logger: Logger.Channel
        get() = Logger.scoped("ad:api")

    val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun getStatus(id: Long): IDownloader.Status {
        return downloadManager.query(DownloadManager.Query().setFilterById(id)).use { c ->
            if (!c.moveToFirst()) return@use IDownloader.Status(0, "")
            val index1 = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val status = if (index1 != -1) c.getInt(index1) else 0
            val index2 = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            // COLUMN_LOCAL_URI can be null before a file exists, and when set it is a URI string,
            // not a plain path.
            val file = if (index2 != -1) c.getString(index2).orEmpty() else ""
            return@use IDownloader.Status(status, file)
        }
    }

    fun installApk(status: IDownloader.Status) {
        if (status.code == DownloadManager.STATUS_SUCCESSFUL) {
            start(context, status.localFile)
        }
    }

    private fun start(context: Context, apkPath: String) {
        var path = apkPath
        Logger.log("want install apk: $path")
        // path 可能是一个 URI.
        val realPath = try { path.toUri().toFile() } catch (e: Exception) { null }?.absolutePath
        path = realPath ?: path
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        val useProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val uri = if (useProvider) {
            val file = File(path)
            ApkFileProvider.getUriForFile(context, "${context.packageName}.fileapi", file)
        } else {
            Uri.fromFile(File(path))
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // Assigning replaces any earlier flags; NEW_TASK is added after because the context is not
        // an activity.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
