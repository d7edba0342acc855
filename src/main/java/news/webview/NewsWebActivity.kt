/*
 * Shows one web page in a full-screen WebView with a title bar, retry and finish controls, and an
 * ad slot. Callers use startActivity, which puts the title, URL and type into the intent and
 * stores a close callback in a static field. initData reads those extras, closes early on an empty
 * URL, sets up the WebView and loads the page. The WebView clients pass page state to the view
 * model, and its LiveData drives the title, progress and loading views. On destroy the WebView is
 * detached and destroyed, then the stored callback is called with true and cleared.
 */
package news.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.ad.impl.AdManagerImpl
import lib.ad.view.ViewBackgroundAdapter
import app.junk.model.ResultConsumer
import app.base.arch.mvvm.core.BaseActivity
import app.news.ad.template.MediaSimpleAdHolder
import ad.log.Logger
import app.news.R
import app.news.databinding.ActivityNewsWebBinding
import app.news.feed.bind.FinishClickListener
import app.news.feed.bind.LoadingObserver
import app.news.feed.bind.NewsDownloadListener
import app.news.feed.bind.NewsWebChromeClient
import app.news.feed.bind.NewsWebViewClient
import app.news.feed.bind.NewsWebViewModel
import app.news.feed.bind.NoOpConsumer
import app.news.feed.bind.ProgressObserver
import app.news.feed.bind.ProgressVisibilityObserver
import app.news.feed.bind.ReloadClickListener
import app.news.feed.bind.RetryClickListener
import app.news.feed.bind.TitleObserver
import app.news.feed.bind.WebZoomObserver
import app.ad.news.NewsRegistry
import app.base.feature.news.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class NewsWebActivity : BaseActivity<NewsWebViewModel, ActivityNewsWebBinding>() {
    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_URL = "key_url"
        private const val KEY_TYPE = "key_type"

        /**
         * This field is static and shared by all instances, so a second startActivity call before
         * the first page closes replaces the waiting callback, and only the newest caller is told.
         */
        @JvmField
        var closeCallback: ResultConsumer<Boolean>? = null

        fun startActivity(context: Context, title: String, url: String, type: Int, callback: ResultConsumer<Boolean>?) {
            val intent = Intent(context, NewsWebActivity::class.java).apply {
                // A non-Activity context such as an application or service has no task to start
                // into, so Android needs FLAG_ACTIVITY_NEW_TASK here or startActivity throws.
                if(context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(KEY_TITLE, title)
                putExtra(KEY_URL, url)
                putExtra(KEY_TYPE, type)
            }

            // The callback is stored before the launch so it is already set when the new instance
            // reaches onDestroy.
            closeCallback = callback

            context.startActivity(intent)
        }
    }

    private var pageType = 0
    private var title = ""
    @JvmField
    var url = ""

    override fun getLayoutId() = R.layout.news_activity_nd

    override fun createViewModel(): NewsWebViewModel {
        return ViewModelProvider(this).get(NewsWebViewModel::class.java)
    }

    override fun setupViews() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // On M and later this assignment replaces the flags set above. It drops LAYOUT_STABLE and
        // adds the light status bar flag, which gives dark icons on the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        binding.errorPage.retryButton.visibility = View.GONE

        binding.retryView.setOnClickListener(RetryClickListener(this))
        binding.finishView.setOnClickListener(FinishClickListener(this))
        binding.errorPage.retryButton.setOnClickListener(ReloadClickListener(this))
    }

    /**
     * Back first walks the WebView's own history, so the activity closes only when the page has
     * nowhere to go back to.
     */
    fun goBackOrFinish() {
        if (binding.web.canGoBack()) {
            binding.web.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(KEY_TITLE) ?: ""
        url = intent?.getStringExtra(KEY_URL) ?: ""
        // Missing extras fall back to empty strings and type 0, so only an explicit type 2 reaches
        // the widget branch below.
        pageType = intent?.getIntExtra(KEY_TYPE, 0) ?: 0

        Logger.info("NDActivity", "initData: title:$title url:$url type:$pageType")

        // With no URL there is nothing to show, so the activity closes before the WebView is set
        // up. onDestroy still runs and still fires the close callback.
        if (url.isEmpty()) {
            Logger.error("NDActivity", "initData error: url is null")
            finish()
            return
        }

        binding.titleView.text = title
        if (pageType == 2) {
            // Reset the hot widget's state and refresh the widget
            val state = HotWidgetProvider.state
            state.title = ""
            HotWidgetUpdater.update()
        }
        binding.web.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = false
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
                domStorageEnabled = true
                blockNetworkImage = false
                // Compatibility mode lets an HTTPS page load some HTTP subresources, such as
                // images, instead of blocking them all.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = NewsWebViewClient(viewModel)
            webChromeClient = NewsWebChromeClient(viewModel)
            setDownloadListener(NewsDownloadListener)
        }
        // The page loads only after the clients are attached, so callbacks from the first load
        // reach the view model.
        binding.web.loadUrl(url)

        AdManagerImpl.getInstance().showAdWithSize("lock_news", ViewBackgroundAdapter.wrap(binding.adLayout),
            this, MediaSimpleAdHolder(), 360, 0, NoOpConsumer.instance)
    }

    override fun onDestroy() {
        (binding.web.parent as? ViewGroup)?.removeView(binding.web)
        binding.web.destroy()
        super.onDestroy()
        // The callback runs after super.onDestroy and is then nulled, so each stored callback
        // fires at most once.
        closeCallback?.accept(true)
        closeCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Forwarding the lifecycle lets the WebView pause extra work, such as animations, while
        // the activity is hidden. onResume reverses this.
        binding.web.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.web.onResume()
    }

    override fun observeViewModel() {
        // Every observer is bound to this activity's lifecycle, including the one on the shared
        // registry, so updates stop when the activity is destroyed.
        NewsRegistry.getInstance().providers.observe(this, WebZoomObserver(this))
        viewModel.pageTitle.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, ProgressVisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.ready.observe(this, LoadingObserver(this))
    }
}
