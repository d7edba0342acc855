/*
 * Builds the cleanup.db location under the app's external-storage data folder and creates the sql
 * directory on the way. getCleanupDbPath chains initRootFolder, which yields the package folder or
 * an empty string, into initCache, which appends /sql and calls mkdirs.
 */
package app.support.util

import app.init3.AppSdk
import java.io.File

@Suppress("SpellCheckingInspection")
private const val FOLDER_SQL_SUFFIX = "sql"

/**
 * 获取 cleanup.db 路径：外部存储根目录/Android/data/包名/sql/cleanup.db，
 * 外部存储未挂载时为 /sql/cleanup.db
 */
fun getCleanupDbPath(): String {
    val dataDir = initRootFolder()
    val sqlDir = initCache(dataDir)
    return "$sqlDir/cleanup.db"
}

private fun initRootFolder(): String {
    val pkName = AppSdk.getPackageName()
    val extStoragePath = FileUtil.externalStoragePath
    val dataDir = if (extStoragePath.isNotEmpty()) {
        extStoragePath + File.separatorChar + "Android" + File.separatorChar + "data"
    } else {
        ""
    }
    // The second check keeps an unmounted result empty instead of yielding a bare package name, so
    // initCache receives "" and returns "/sql".
    return if (dataDir.isNotEmpty()) {
        dataDir + File.separatorChar + pkName
    } else ""
}

private fun initCache(cacheDir: String): String {
    val sqlCacheCatalog: String = cacheDir.plus("/$FOLDER_SQL_SUFFIX")
    val cacheFile = File(sqlCacheCatalog)
    if (!cacheFile.exists()) {
        cacheFile.mkdirs()
    }
    return sqlCacheCatalog
}
