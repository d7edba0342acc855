/*
 * Reports a template click by sending the id with "click" to getCount.
 */
package app.common.utils.event

import app.api.client.ApiClient

// 点击事件打点
suspend fun onTplClick(tplId: String) {
    ApiClient.getInstance().getApi().getCount(tplId, "click")
}
