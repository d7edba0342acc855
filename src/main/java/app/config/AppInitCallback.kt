/*
 * Hooks application start-up: at init it sets the news registry's paging values and waits for the
 * SDK to report readiness. FormObserver is a singleton observer that sees every readiness change,
 * but only acts on true. Its first true value subscribes the news cache to app config. Each true
 * value also registers the in-app and out-of-app item listeners.
 */
package app.config

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.ad.news.NewsRegistry
import app.lock.news.feed.NewsCache
import app.lock.news.feed.NewsConfigObserver
import app.lock.news.feed.NewsInItemListener
import app.lock.news.feed.NewsOutItemListener
import app.init3.AppSdk
import app.config.model.AppConfigManager
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun onInit(application: Application) {
        // observeForever binds the observer to no lifecycle, so it stays registered for the life
        // of the process.
        AppSdk.readySubject.observeForever(FormObserver)
        val registry = NewsRegistry.getInstance()
        registry.initialPage = 1
        registry.pageLimit = 3
    }

    override fun onStart(application: Application) {}

    override fun onAttach(application: Application, context: Context) {
    }

    override fun onLevel(application: Application, level: Int) {
    }
    override fun priority(): Int {
        // One less than Int.MAX_VALUE.
        return 2147483646
    }

    object FormObserver : Observer<Boolean?> {
        override fun onChanged(result: Boolean?) {
            // 判断是否正常
            if (result != true) {
                return
            }
            // 仅首次初始化时订阅配置数据
            NewsCache.defaultInstance.let { releaseSet->
                if (releaseSet.initialized.compareAndSet(false,true)) {
                    AppConfigManager.getInstance().configLiveData.observeForever(NewsConfigObserver(releaseSet))
                }
            }
            // Unlike the config subscription, these entries are overwritten with new listener
            // instances on every true event.
            NewsRegistry.getInstance().forms["app_in"]= NewsInItemListener()
            NewsRegistry.getInstance().forms["app_out"]= NewsOutItemListener()
        }
    }

    override fun onStop(application: Application) {

    }

    override fun isEnabled(): Boolean {
        return false
    }

}
