/*
 * Maps up to four tabs from JSON, each an optional TabCfg, together with a report interval and a
 * lottie style config. TabCfg equality compares type, sdkType, appId and code. Its hashCode mixes
 * the same four fields, so configs that are equal also hash alike.
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName

class TabConfigs {
    /** Seconds between the lock scenes' TA reports (TaEvent reads it; 600 when absent). */
    @SerializedName("intervalE22")
    var intervalE22: String? = null

    /** The lottie pop style's settings (LottieStyleFactory: delay, deep link, animation URL). */
    @SerializedName("lotteStyle")
    var lotteStyleConfig: LaunchConfig? = null

    @SerializedName("tab1")
    var firstTab: TabCfg? = null
        private set

    @SerializedName("tab3")
    var thirdTab: TabCfg? = null
        private set

    @SerializedName("tab4")
    var fourthTab: TabCfg? = null
        private set

    @SerializedName("tab2")
    var secondTab: TabCfg? = null
        private set

    class TabCfg {
        @SerializedName("type")
        var type: String = ""
            private set

        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @SerializedName("sdkAppid")
        var appId: String = ""
            private set

        @SerializedName("sdkCode")
        var code: String = ""
            private set

        /**
         * The JSON key is read exactly as written here.
         */
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        // promoteId is not part of equality or the hash code.
        override fun equals(other: Any?): Boolean {
            if (other is TabCfg) {
                val cfg = other
                return type == cfg.type &&
                        sdkType == cfg.sdkType &&
                        appId == cfg.appId &&
                        code == cfg.code
            }
            // Any argument that is not a TabCfg, including null, falls through to identity
            // comparison, which returns false.
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 before adding the next field's hash.
            // This makes field order affect the result, and integer overflow wraps silently.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + appId.hashCode()
            return 31 * result + code.hashCode()
        }

        /**
         * Unlike equals and hashCode, this text also includes promoteId.
         */
        override fun toString(): String =
            "TabCfg(type='$type', sdkType='$sdkType', appId='$appId', " +
                "code='$code', prom='$promoteId')"
    }
}
