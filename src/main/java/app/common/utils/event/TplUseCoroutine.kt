/*
 * Reports a template use by sending the id with "use" to getCount.
 */
package app.common.utils.event

import app.api.client.ApiClient

// 使用事件打点
suspend fun onTplUse(tplId: String) {
    ApiClient.getInstance().getApi().getCount(tplId, "use")
}
