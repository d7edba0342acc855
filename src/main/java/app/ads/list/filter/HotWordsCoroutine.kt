/*
 * Suspending call that returns the hot-search result from the template service.
 */
package app.ads.list.filter

import app.bririnex.network.ApiClient

suspend fun getHotWords() : Any {
    return ApiClient.getInstance().getTplService().getHotSearch()
}
