package app.news.data.impl

import app.support.util.FileIOUtil

/**
 * Reads the cached text stored under name in this helper's cache file.
 */
fun HttpCacheHelper.readHistory(name: String): String? {
    val file = HttpCacheHelper.cacheFile(this, name)
    return FileIOUtil.readText(file.path)
}
