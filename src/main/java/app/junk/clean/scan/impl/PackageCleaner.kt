package app.junk.clean.scan.impl

import android.os.Environment
import app.junk.model.JunkAppInfo
import app.junk.model.JunkFile
import app.lifecycle.flags.check.predicate.Condition
import java.io.File
import lib.base.file.FileSizeUtils

/**
 * The junk of one app (the QQ and WeChat clean scenes): its cache folders on shared storage.
 * [matchesAll] hands each folder that holds files to [apps] as one [JunkAppInfo]; [matches]
 * deletes the files of one such entry.
 */
class PackageCleaner(val pkg: String, val name: String) : Condition() {

    /**
     * Only these two folders on shared storage are scanned; the app's other files are left alone.
     */
    private fun cacheDirs(): List<File> {
        val root = Environment.getExternalStorageDirectory()
        return listOf(
            File(root, "Android/data/$pkg/cache"),
            File(root, "Android/data/$pkg/files/log"),
        )
    }

    /**
     * A null app gives false, an empty junk list gives true. Every entry is tried even after a
     * failed delete, and any failure makes the result false.
     */
    override fun matches(app: JunkAppInfo?): Boolean {
        val junks = app?.junks ?: return false
        var all = true
        for (junk in junks) {
            if (!FileSizeUtils.delete(File(junk.path))) {
                all = false
            }
        }
        return all
    }

    override fun matchesAll(apps: (JunkAppInfo) -> Unit): Boolean {
        var found = false
        for (dir in cacheDirs()) {
            val size = FileSizeUtils.getSize(dir)
            // Empty or missing folders are skipped and never reported.
            if (size <= 0) continue
            found = true
            apps(
                JunkAppInfo(
                    appName = name,
                    packageName = pkg,
                    junkSize = size,
                    junks = listOf(JunkFile(parent = pkg, name = dir.name, fileSize = size, junkSize = size, path = dir.path)),
                )
            )
        }
        // True when at least one folder was handed to apps.
        return found
    }
}
