/*
 * View model that holds a lazily created config repository, the config string set by
 * LoadConfigContinuation, and a listener for the news SDK's callbacks.
 */
package app.news.tt

import ad.log.Logger
import app.base.ui.BaseViewModel
import app.news.data.NewsConfigRepository
import com.bytedance.sdk.dp.IDPNewsListener

class NewsTTViewModel : BaseViewModel() {
    /**
     * The repository is created on the first access to value, which happens only when a channel
     * name is found.
     */
    val configState: Lazy<NewsConfigRepository> = lazy { NewsConfigRepository() }
    val listener = NewsTTListener()
    /**
     * Stays null until a config lookup runs.
     */
    var config: String? = null

    /**
     * Each override calls super first and then logs; the map argument is not read.
     */
    class NewsTTListener : IDPNewsListener() {
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            Logger.info("NewsTTViewModel", "onDPRefreshFinish: ")
        }

        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(map)
            Logger.info("NewsTTViewModel", "onDPNewsItemClick: ")
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(map)
            Logger.info("NewsTTViewModel", "onDPNewsDetailExit: ")
        }

        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            Logger.info("NewsTTViewModel", "onDPNewsDetailEnter: ")
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            Logger.info("NewsTTViewModel", "onDPVideoPlay: ")
        }
    }
}
