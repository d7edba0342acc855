/*
 * Calls the API's getCount with the given ids and type "show".
 */
package app.common.utils.event

import app.api.client.ApiClient

suspend fun TplShowAction(tplId: String) = ApiClient.getInstance().getApi().getCount(tplId, "show")
