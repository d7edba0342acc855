/*
 * Observer that casts each emitted value to LiveDataResponse and, when non-null, refreshes
 * ConfigStepState under "adCfg".
 */
package app.configui

import androidx.lifecycle.Observer
import app.junk.model.LiveDataResponse

/** 收到 adCfg 数据后刷新宿主。 */
class AdConfigObserver<T> internal constructor(
    private val configStep: ConfigStepState,
) : Observer<T> {
    override fun onChanged(data: T?) {
        // A non-null value of another type throws ClassCastException here.
        val response = data as LiveDataResponse<*>?
        if (response != null) {
            configStep.refresh("adCfg")
        }
    }
}
