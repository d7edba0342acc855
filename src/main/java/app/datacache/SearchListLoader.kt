/*
 * Builds signed parameters for one search page and sends them to TpListLoader.service.searchTp,
 * yielding null if any step throws.
 */
package app.datacache

import app.net.api.ApiSigner
import kotlinx.coroutines.CoroutineScope

/**
 * 功能描述：搜索内容
 */
class SearchListLoader(
    private val searchText: String?,
    private val page: Int,
    private val pageSize: Int
) {

    /**
     * Failures from building, signing or the request all end as null through getOrNull.
     */
    suspend fun load(scope: CoroutineScope) = runCatching {
        ApiSigner.buildParams().apply {
            // A null searchText is left out, while page and pageSize are always added as decimal
            // strings, so page 3 is sent as "3".
            searchText?.also { add(Pair("searchText", it)) }
            add(Pair("page", page.toString()))
            add(Pair("pageSize", pageSize.toString()))
        }.let { params ->
            ApiSigner.sign(params)
        }.let { signed ->
            TpListLoader.service.searchTp(signed)
        }
    }.getOrNull()
}
