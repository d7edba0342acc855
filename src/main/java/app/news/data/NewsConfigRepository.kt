/*
 * Resolves a config string per sign, cache first, doing all storage and network work on the IO
 * dispatcher.
 */
package app.news.data

import app.news.data.impl.HttpCacheHelper
import app.news.data.impl.fetchConfig
import app.news.data.impl.readHistory
import app.news.data.impl.writeCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsConfigRepository {
    val apiLazy = lazy { HttpCacheHelper.instance.value }
    val api: HttpCacheHelper get() = apiLazy.value

    suspend fun getTTConfig(sign: String): String? {
        val json = withContext(Dispatchers.IO) {
            api.readHistory(sign)
        }
        if (!json.isNullOrEmpty()) {
            return json
        }
        val fetched = withContext(Dispatchers.IO) {
            api.fetchConfig(sign)
        }
        // A null or empty fetch is neither cached nor replaced, so the caller gets it as is and
        // the next call fetches again.
        if (!fetched.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                api.writeCache(sign, fetched)
            }
        }
        return fetched
    }


}
