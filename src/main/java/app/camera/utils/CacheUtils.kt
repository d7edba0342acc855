/*
 * Adds up the cache size from two external files folders, a "pic" folder under the app cache
 * directory, and the size() of each in-memory LRU cache held by CacheInstance. It then formats the
 * total and publishes it through the cacheSizeText LiveData. The settings screen can observe that
 * value, and updateCache refreshes it.
 */
package app.camera.utils

import android.content.Context
import android.os.Environment
import app.cache.CacheInstance
import app.init3.AppSdk
import lib.base.file.FileSizeUtils
import ad.log.Logger
import androidx.lifecycle.MutableLiveData
import java.io.File

object CacheUtils {

    private val settingLogger by lazy {
        Logger.forTag("SettingUtils")
    }

    /**
     * Starts as the app version from AppSdk; nothing in this object changes it.
     */
    public val cacheLabel =
        MutableLiveData<String>(AppSdk.getAppVersion())

    /**
     * Shows "0M" until the first updateCache call replaces it with the formatted total.
     */
    public val cacheSizeText =
        MutableLiveData<String>("0M")

    @JvmStatic
    fun updateCache(context: Context) {
        val cameraCacheDir = context.getExternalFilesDir("videoCache")
        val fenriZaDir = context.getExternalFilesDir("fenriZa")

        // 外部存储未挂载且可移除时使用内部缓存目录
        val picCacheDir = if (
            Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED &&
            Environment.isExternalStorageRemovable()
        ) context.cacheDir.absolutePath else context.externalCacheDir?.absolutePath

        val picDir = File("$picCacheDir${File.separator}pic")

        val cameraCacheDirSize = FileSizeUtils.getSize(cameraCacheDir)
        val magicDirSize = FileSizeUtils.getSize(fenriZaDir)
        val picDirSize = FileSizeUtils.getSize(picDir)

        settingLogger.info("updateCache: files 文件夹的大小: $cameraCacheDirSize")

        val instance = CacheInstance.instance
        val manager = instance.manager

        // Stays 0 when the manager or its cache list is null, so only the folder sizes count.
        var cacheTotalSize = 0

        manager?.caches?.forEach { cache ->
            val cacheManagerLruCache = cache.cacheManager
            cacheTotalSize += cacheManagerLruCache.size()
        }

        val cacheAllSize =
            cacheTotalSize + cameraCacheDirSize + magicDirSize + picDirSize

        val formatSize = FileSizeUtils.formatSize(cacheAllSize.toLong())

        settingLogger.info("updateCache: 总缓存的大小: $formatSize")


        // LiveData.setValue must run on the main thread, so updateCache must be called from there.
        cacheSizeText.setValue(formatSize)
    }
}
