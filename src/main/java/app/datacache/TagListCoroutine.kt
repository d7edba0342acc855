package app.datacache

import app.net.api.ApiSigner
import kotlinx.coroutines.CoroutineScope

/**
 * 获取类型列表[TagItem]
 *
 */
suspend fun tagList(scope: CoroutineScope): MutableList<TagItem>? {
    // Any error returns null, the same as a response without "data" or "tagArr".
    return try {
        val sign = ApiSigner.sign(ApiSigner.buildParams())
        val service = TpListLoader.service.value
        val data = service.getTagList(sign)
        data.data?.tagArr
    } catch (e: Throwable) {
        null
    }
}
