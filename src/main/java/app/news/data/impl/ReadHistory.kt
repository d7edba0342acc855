/*
 * Reads the named cache file's text, using the path from HttpCacheHelper.cacheFile.
 */
package app.news.data.impl

import app.support.util.readText

fun HttpCacheHelper.readHistory(name: String): String? {
    val file = HttpCacheHelper.cacheFile(this, name)
    return file.path.readText()
}
