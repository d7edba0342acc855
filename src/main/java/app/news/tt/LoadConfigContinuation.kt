/*
 * Reads the channel name of the registry's current view, looks up its config string in the view
 * model's repository and stores it there, then initializes NewsTTHelper with that config.
 */
package app.news.tt

import ad.log.Logger
import app.ad.news.NewsRegistry
import app.support.util.AppContext
import ads.news.binding.NewsTTHelper
import app.news.data.NewsConfigRepository

class LoadConfigContinuation(private val viewModel: NewsTTViewModel) {
    suspend fun load() {
        var config: String? = null
        val url = NewsRegistry.instance.currentView?.channelName
        // With no channel name, config stays null and initSdk still runs with null.
        if (url.isNullOrEmpty()) {
            Logger.info("NewsTTViewModel", "loadConfig, url is null")
        } else {
            val configState: NewsConfigRepository = viewModel.configState.value
            config = configState.getTTConfig(url)
            viewModel.config = config
        }
        NewsTTHelper.initSdk(AppContext.context, config)
    }
}
