/*
 * Describes the config payload that Gson parses: a string params map plus optional activity, SDK,
 * novel, platform, proxy, message and window-message sections. Each section stays null unless the
 * payload supplies it. Some fields are named with SerializedName and others with Alias.
 */
package app.crypto

import app.ads.config.model.ActConfig
import app.ads.config.model.AdCodeIds
import app.ads.config.model.AdConfigGroup
import app.ads.config.model.Alias
import app.ads.config.model.AdSdkConfig as MsgConfig
import app.ads.config.model.RemoteConfig
import app.ads.config.model.TabConfigs
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

class ConfigData {
    @SerializedName("params")
    var params: Map<String, String>? = null

    @Alias("a")
    var actConfig: ActConfig? = null

    @Alias("c")
    var sdkConfig: TabConfigs? = null

    @SerializedName("novCfg")
    var novelConfig: AdCodeIds? = null

    @Alias("d")
    var platformConfig: AdConfigGroup? = null

    @Alias("b")
    var proxyConfig: RemoteConfig? = null

    @SerializedName("msgCfg")
    var msgConfig: MsgConfig? = null

    @SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null

    /**
     * This is true as soon as proxyConfig, sdkConfig, params or actConfig is set. novelConfig,
     * platformConfig, msgConfig and winMsgs are not checked here.
     */
    fun hasAnyConfig(): Boolean {
        return proxyConfig != null || sdkConfig != null || params != null || actConfig != null
    }
}
