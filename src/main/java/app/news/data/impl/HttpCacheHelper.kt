/*
 * Maps cache keys to files under an http cache folder and lazily builds the ApiService client.
 */
package app.news.data.impl

import app.news.api.RetrofitHelper
import app.support.util.AppContext
import app.support.util.StorageUtil
import java.io.File

class HttpCacheHelper {

    companion object {

        val instance = lazy { HttpCacheHelper() }

        /**
         * The file name is StorageUtil.md5 of the key, and the external cache is used unless it is
         * null.
         */
        fun cacheFile(helper: HttpCacheHelper, key: String): File {
            val file = StorageUtil.md5(key)
            val context = AppContext.instance.context
            val parentFile = context.externalCacheDir ?: context.cacheDir
            val cacheDir = File(parentFile, "http")
            return File(cacheDir, file)
        }
    }

    val apiService = lazy {
        RetrofitHelper.instance.create(
            "https://news-api.example/",
            ApiService::class.java,
            null
        )
    }


}
