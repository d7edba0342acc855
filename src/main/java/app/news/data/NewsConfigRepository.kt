package app.news.data

import app.news.data.impl.EventTracker
import app.news.data.impl.HttpCacheHelper
import app.news.data.impl.ReadHistory
import app.news.data.impl.TTConfigCacheWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsConfigRepository {
    val apiLazy = lazy { HttpCacheHelper.instance }
    val api: HttpCacheHelper get() = apiLazy.value

    /**
     * Tries ReadHistory first; if null or empty, uses EventTracker, writes a non-empty result
     * back, and returns it, possibly null or empty.
     */
    suspend fun getTTConfig(sign: String): String? {
        val json = withContext(Dispatchers.IO) {
            ReadHistory(api, sign)
        }
        if (!json.isNullOrEmpty()) {
            return json
        }
        val json2 = withContext(Dispatchers.IO) {
            EventTracker(api, sign)
        }
        if (!json2.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                TTConfigCacheWriter(json2, api, sign)
            }
        }
        return json2
    }


}
