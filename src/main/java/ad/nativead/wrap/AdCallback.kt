/*
 * Logs the ad lifecycle events that ADManager reports through this listener: status changes, open
 * results and clicks. Each log line describes the ad with describeParam, and load failures also
 * get their error details. The class keeps no state, and one shared instance is created lazily
 * through lazyInstance.
 */
package ad.nativead.wrap

import ad.api.view.handler.LoadError
import ad.log.Logger
import android.text.TextUtils
import com.brilavan.ad.common.ADDefine.ADResult
import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam

class AdCallback : ADManager.o00ooo {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the first thread to read the value creates
         * the single instance. JvmField exposes it to Java as a static field.
         */
        @JvmField
        val lazyInstance: Lazy<AdCallback> = lazy { AdCallback() }
    }

    /**
     * A null param gives a fixed message. Otherwise six getters are joined into "name:… type:…
     * strategy:… source:… id:… ecpm:…".
     */
    fun describeParam(param: ADParam?): String {
        return if (param == null) {
            "adParam is null"
        } else "name:" + param.getPositionName() +
                " type:" + param.getType() +
                " strategy:" + param.getStrategyName() +
                " source:" + param.getPlatformName() +
                " id:" + param.getId() +
                " ecpm:" + param.getEcpm()
    }

    /**
     * This event is ignored, so nothing is logged for it.
     */
    override fun o0oOoOO0(aDParam: ADParam?) {}

    override fun o0Oo0oO(aDParam: ADParam?, i: Int) {
        val stringBuilder = StringBuilder("onStatusChanged: ")
            .append(describeParam(aDParam))
            .append(' ')
        // Unknown status codes map to an empty label, but the number is still appended in
        // brackets, so code 99 logs as "[99]".
        val status = when (i) {
            ADParam.ADItemStaus_Loading -> "加载中"
            ADParam.ADItemStaus_LoadFail -> "加载失败"
            ADParam.ADItemStaus_LoadSuccess -> "加载成功"
            ADParam.ADItemStaus_LoadUnknow -> "加载未知错误"
            ADParam.ADItemStaus_Opening -> "打开中"
            ADParam.ADItemStaus_Opened -> "打开结束"
            ADParam.ADItemStaus_Closing -> "关闭中"
            ADParam.ADItemStaus_Closed -> "关闭结束"
            else -> ""
        }
        stringBuilder.append("$status[$i]")
            .append(' ')
        // Stays empty unless the status is LoadFail and the param carries a LoadError, so other
        // statuses log no error part.
        var error = ""
        if (i == ADParam.ADItemStaus_LoadFail) {
            val loadError = aDParam!!.getLoadError()
            if (loadError != null) {
                // Only non-empty fields are added, each followed by a space. If all four are empty
                // the result is just "[]".
                val stringBuilder1 = StringBuilder("[")
                if (!TextUtils.isEmpty(loadError.code)) {
                    stringBuilder1.append("code:")
                        .append(loadError.code)
                        .append(" ")
                }
                if (!TextUtils.isEmpty(loadError.desc)) {
                    stringBuilder1.append("desc:")
                        .append(loadError.desc)
                        .append(" ")
                }
                if (!TextUtils.isEmpty(loadError.platformCode)) {
                    stringBuilder1.append("platformCode:")
                        .append(loadError.platformCode)
                        .append(" ")
                }
                if (!TextUtils.isEmpty(loadError.platformMSG)) {
                    stringBuilder1.append("platformMSG:")
                        .append(loadError.platformMSG)
                }
                error = stringBuilder1.append("]").toString()
            }
        }
        Logger.info("AdParamCallback", stringBuilder.append(error).toString())
    }

    override fun oOO0(aDParam: ADParam?, aDResult: ADResult?, loadError: LoadError?) {
        // Any other result, including null, takes the error branch. A null loadError there prints
        // "error:null".
        if (aDResult === ADResult.SUCCESS) {
            Logger.info("AdParamCallback", "onOpenResult: " + describeParam(aDParam))
        } else {
            Logger.info(
                "AdParamCallback",
                StringBuilder("onOpenResult: ").append(describeParam(aDParam))
                    .append(" error:").append(loadError?.getError()).toString()
            )
        }
    }


    /**
     * Logs the click together with the ad's description.
     */
    override fun o00ooo(aDParam: ADParam?) {
        Logger.info("AdParamCallback", "onClicked: " + describeParam(aDParam))
    }
}
