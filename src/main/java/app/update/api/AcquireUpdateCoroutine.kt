/*
 * Fetches update info for the given domain, decrypts and parses it, and publishes the result
 * through the view model. A valid update is timestamped, cached in preferences under
 * "last_update_cache" for LoadCachedUpdateCoroutine to read back, and then posted to updateResult
 * on the main thread together with showDialog. A failed fetch or an invalid update posts a null
 * result only when showDialog is set, so a silent check leaves updateResult unchanged.
 */
package app.update.api

import app.crypto.AesCrypto
import app.support.util.SpUtil as PreferenceStore
import app.network.retrofit.RetrofitHolder
import com.google.gson.Gson
import com.vellafen.openlib.ui.update.UpdateBean
import com.vellafen.openlib.ui.update.network.AESResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AcquireUpdateCoroutine(
    private val viewModel: UpdateViewModel,
    private val domain: String,
    private val showDialog: Boolean
) {

    suspend fun run(scope: CoroutineScope) {

        val resp: AESResponse? = try {
            RetrofitHolder.getInstance(domain)
                .createService(UpdateService::class.java)
                .fetchUpdate()
        } catch (e: Throwable) {
            // Any Throwable from the request becomes null, so a failed request takes the error
            // branch below instead of propagating.
            null
        }

        val data = resp?.data
        // This branch needs a 200 code and a non-empty encrypted payload; any other response is
        // treated as a fetch error.
        if (resp != null && resp.code == 200 && data != null && data.isNotEmpty()) {
            val update: UpdateBean? = try {
                // The decrypted text is logged before Gson parses it, and a decrypt or JSON
                // failure is caught and yields null.
                AesCrypto.decrypt(data).apply {
                    viewModel.logger.info("解密得到的数据: $this")
                }.let {
                    Gson().fromJson(it, UpdateBean::class.java)
                }
            } catch (e: Exception) {
                viewModel.logger.info("解密出错")
                e.printStackTrace()
                null
            }
            if (update != null && update.isValid()) {
                viewModel.logger.info("更新内容: $update")
                val now = System.currentTimeMillis()
                // The fetch time is stored on the bean before it is serialized, so the cached copy
                // also carries it.
                update.timestamp = now

                // Cache the update
                withContext(Dispatchers.IO) {
                    PreferenceStore.instance.put("last_update_cache", Gson().toJson(update))
                }

                viewModel.deleteApkIfNeed()
                withContext(Dispatchers.Main) {
                    // The pair tells observers whether this check asked for a dialog, and it is
                    // set on the Main dispatcher.
                    viewModel.updateResult.value = Pair(update, showDialog)
                }
                // The show count is reset to 1 after each valid update.
                PreferenceStore.instance.put("update_show_count", 1)
            } else {
                if (showDialog) {
                    withContext(Dispatchers.Main) {
                        viewModel.updateResult.value = Pair(null, showDialog)
                    }
                }
            }
        } else {
            viewModel.logger.error("获取更新弹窗出错")
            if (showDialog) {
                withContext(Dispatchers.Main) {
                    viewModel.updateResult.value = Pair(null, showDialog)
                }
            }
        }
    }
}
