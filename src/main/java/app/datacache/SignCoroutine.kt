package app.datacache

import app.net.api.ApiSigner
import template.model.SignInfo

/**
 * 请求 qpSign/v1 接口, 返回其中的 data
 *
 */
suspend fun qpSign(): SignInfo? {
    // Errors are not caught here and reach the caller; null means only that "data" was absent.
    val sign = ApiSigner.sign(ApiSigner.buildParams())
    return SignApi.signService.getQpSign(sign).data
}
