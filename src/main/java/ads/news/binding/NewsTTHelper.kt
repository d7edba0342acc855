/*
 * Sets up the Bytedance DP news SDK and builds search URLs for the current news view. initSdk
 * counts its attempts in a shared counter and parses an optional JSON config. It pushes that
 * config into the SDK by reflection before DPSdk.init, and falls back to a bundled config file
 * name when there is no config or any step fails. SDK readiness is reported through
 * NewsInitListener, and initLiveData is not written within this object.
 */
package ads.news.binding

import ad.log.Logger
import app.ad.news.NewsRegistry
import ads.tt.sdk.dp.core.config.TtConfig
import ads.tt.sdk.dp.core.json.JsonUtils
import ads.tt.sdk.dp.core.parser.TtConfigParser
import ads.tt.sdk.dp.core.state.EventTracker
import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import core.lifecycle.BindingObservable
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object NewsTTHelper {
    @JvmField
    val initLiveData = BindingObservable<Boolean>()
    @JvmField
    val initCount = AtomicInteger(0)

    @JvmStatic
    fun getSearchUrl(word: String?): String? {
        // Returns null when there is no current view or it has no default URL. The word is
        // appended as given after "&word=", so a URL ending "?q=1" with the word cats gives
        // "?q=1&word=cats". An empty URL or an empty word returns the URL unchanged.
        val view = NewsRegistry.getInstance().currentView ?: return null
        val url = view.defaultUrl ?: return null
        return if (url.isNotEmpty() && !word.isNullOrEmpty()) {
            val sb = StringBuilder("$url&word=")
            sb.append(word)
            sb.toString()
        } else {
            url
        }
    }

    // Hands the parsed config to the SDK through its internal static setter.
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun injectConfig(ttConfig: TtConfig) {
        val clazz = Class.forName("com.bytedance.sdk.dp.proguard.ag.b")
        val method = clazz.getDeclaredMethod("a", TtConfig::class.java)
        method.isAccessible = true
        // The Class object is passed as the receiver, which a static method ignores; any
        // reflection failure propagates to initSdk, which catches it.
        method.invoke(clazz, ttConfig)
    }

    @JvmStatic
    fun initSdk(context: Context, json: String?) {
        // Each call counts one attempt; the fourth and later calls give up.
        val count = initCount.getAndIncrement()
        if (count >= 3) {
            // The logged value is the total number of calls so far, for example 4 on the fourth
            // call, since rejected calls still increment the counter.
            Logger.error(
                "NewsTTHelper",
                "init error: init count[" + initCount.get() + "] >= 3"
            )
            return
        }
        val dpConfig: DPSdkConfig? = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(NewsInitListener.instance)
            .build()
        // Stays true only when a config was parsed and injected without throwing, and it decides
        // which init form is used below.
        var needInject = true
        try {
            var config: TtConfig? = null
            if (json.isNullOrEmpty()) {
                Logger.info("NewsTTHelper", "getTTConfig, json is null")
            } else {
                val jsonObject = JsonUtils.parseJsonObject(json)
                config = TtConfigParser.parse(jsonObject)
            }
            if (config != null) {
                injectConfig(config)
            } else {
                needInject = false
                Logger.info("NewsTTHelper", "warpTTConfig,config is null")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            needInject = false
        }

        // With an injected config the SDK gets the literal "null" as its second argument;
        // otherwise it gets tt_news_config.json.
        if (needInject) {
            DPSdk.init(context, "null", dpConfig)
        } else {
            DPSdk.init(context, "tt_news_config.json", dpConfig)
        }

        // The SDK-side current config is read only for the log line.
        val tracker: TtConfig = EventTracker.currentConfig
        val args = "init, result:" + needInject + " entity:" + tracker.entity
        Logger.info("NewsTTHelper", args)
    }
}
