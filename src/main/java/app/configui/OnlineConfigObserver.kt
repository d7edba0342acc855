/*
 * Observer that casts each emitted value to ApiResponse and, when non-null, refreshes
 * ConfigStepState under "onlineCfg".
 */
package app.configui

import androidx.lifecycle.Observer
import app.net.api.response.ApiResponse

/** 收到 onlineCfg 数据后刷新宿主。 */
class OnlineConfigObserver<T> internal constructor(
    private val configStep: ConfigStepState,
) : Observer<T> {
    override fun onChanged(data: T?) {
        // A non-null value of another type throws ClassCastException here.
        val response = data as ApiResponse<*>?
        if (response != null) {
            configStep.refresh("onlineCfg")
        }
    }
}
