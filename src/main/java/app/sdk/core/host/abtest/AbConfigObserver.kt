package app.sdk.core.host.abtest

import androidx.lifecycle.Observer
import app.crypto.ConfigData
import app.net.api.response.ApiResponse
import app.support.util.SpUtil

/**
 * Copies the online config's params into the local preferences, where AppConfigManager.getLimit and
 * getValue read them: "true"/"false" become switches, any other value is kept as text.
 */
object AbConfigObserver : Observer<ApiResponse<ConfigData>> {
    override fun onChanged(value: ApiResponse<ConfigData>) {
        // A failed response or missing params leaves the stored values as they were. Keys absent
        // from params are never removed.
        if (!value.isSuccess) return
        val params = value.data?.params ?: return
        for ((key, v) in params) {
            // Only the exact lowercase text becomes a switch; "True" is kept as text.
            when (v) {
                "true" -> SpUtil.put(key, true)
                "false" -> SpUtil.put(key, false)
                else -> SpUtil.put(key, v)
            }
        }
    }
}
