/*
 * Whenever a broadcast arrives, registers the app with the WeChat SDK using the WX_APPID value
 * from application meta-data.
 */
package app.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.base.core.common.util.meta.AppMetaData
import app.log.VLog

class WxApiReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        VLog.scoped(WxApiReceiver::class.java.simpleName).info("init wxapi")
        // A null context skips registration, so only the log line runs.
        ctx?.let {
            val appContext = it.applicationContext
            val appId = AppMetaData.getString(appContext, "WX_APPID", "")
            val wxApi = WXAPIFactory.createWXAPI(it, appId)
            wxApi.registerApp(appId)
        }
    }
}
