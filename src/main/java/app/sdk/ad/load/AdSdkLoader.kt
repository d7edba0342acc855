package app.sdk.ad.load

import app.bridge.ad.callback.listener.AdLoadCallback
import app.bridge.ad.callback.listener.AdOpenCallback
import com.brilavan.ad.common.ADDefine
import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam

/**
 * Receives the SDK's ad events and passes them to the load callback registered for the ad's
 * strategy (callbackMap) and to the open callback of an opened ad (openCallbackMap, by ad id).
 */
class AdSdkLoader private constructor() : ADManager.o00ooo {

    companion object {
        private val lazyInstance by lazy {
            AdSdkLoader().also { ADManager.getInstance().setADParamCallback(it) }
        }

        @JvmStatic
        fun getInstance(): AdSdkLoader = lazyInstance
    }

    val callbackMap = HashMap<String, AdLoadCallback?>()
    val openCallbackMap = HashMap<Int, AdOpenCallback?>()

    override fun o0oOoOO0(param: ADParam?) {}

    override fun o0Oo0oO(param: ADParam?, status: Int) {
        param ?: return
        when (status) {
            ADParam.ADItemStaus_LoadSuccess -> callbackMap[param.strategyName]?.run {
                onLoaded(param)
                onLoadEnd()
            }
            ADParam.ADItemStaus_LoadFail -> callbackMap[param.strategyName]?.run {
                onLoadError(param, LoadError(param.loadError))
                onLoadEnd()
            }
            ADParam.ADItemStaus_Closed -> openCallbackMap.remove(param.id)?.run {
                // a reward video that ran to its end earns the reward
                if (param.type == "video" && param.isPlayedToEnd) onReward(param)
                onClose(param)
            }
        }
    }

    override fun oOO0(param: ADParam?, result: ADDefine.ADResult?, error: ad.api.view.handler.LoadError?) {
        param ?: return
        val callback = openCallbackMap[param.id] ?: return
        if (result == ADDefine.ADResult.SUCCESS) {
            callback.onShow(param)
        } else {
            callback.onOpenError(param, LoadError(error))
        }
    }

    override fun o00ooo(param: ADParam?) {
        param ?: return
        openCallbackMap[param.id]?.onClicked(param)
    }
}
