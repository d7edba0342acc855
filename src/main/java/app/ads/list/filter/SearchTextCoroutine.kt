package app.ads.list.filter

import app.bririnex.network.ApiClient

/**
 * Suspending call that passes searchWord to the template service's searchWord request.
 */
suspend fun getSearchText(searchWord : String) : Any{
    return ApiClient.getInstance().getTplService().searchWord(searchWord)
}
