package app.news.data.impl

import app.support.util.writeText

/**
 * Fetches the DP config JSON at [url]; null when the request fails.
 */
suspend fun HttpCacheHelper.fetchConfig(url: String): String? =
    runCatching { apiService.value.getConfig(url).await().string() }.getOrNull()

/**
 * Keeps [json] in this helper's cache file for [url], where [readHistory] finds it next time.
 */
fun HttpCacheHelper.writeCache(url: String, json: String): Boolean {
    // The file path is derived from url by cacheFile.
    val file = HttpCacheHelper.cacheFile(this, url)
    // Returns writeText's result unchanged.
    return writeText(file.path, json)
}
