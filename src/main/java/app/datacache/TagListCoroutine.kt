/*
 * Fetches tags with signed params via TpListLoader.service, returning tagArr; a missing data field
 * or any Throwable gives null.
 */
package app.datacache

import app.net.api.ApiSigner
import kotlinx.coroutines.CoroutineScope
import template.model.TemplateTag

/**
 * 获取类型列表[TagItem]
 *
 */
suspend fun tagList(scope: CoroutineScope): List<TemplateTag>? {
    return try {
        val sign = ApiSigner.sign(ApiSigner.buildParams())
        val service = TpListLoader.service
        val data = service.getTagList(sign)
        data.data?.tagArr
    } catch (e: Throwable) {
        null
    }
}
