/*
 * Shows a web page in a WebView, taking its URL, title, page name and cache flag from the WebExtra
 * stored in the current PageArgs. In onActivityCreated it reads these values and asks ARouter for
 * an interrupt server. It then gets that server's rule for the page name and passes the WebView,
 * title, rule and cache flag to an activity-scoped WebViewModel before loading the URL. Back
 * presses first try the WebView's own history and close the activity only when none is left. The
 * WebView is stopped and destroyed with the view.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

import ad.log.Logger
import app.frame.common.core.ui.args.PageArgs
import core.frame.ui.page.base.activity.BaseActivity
import app.ui.fragment.base.BaseFragment
import app.support.router.param.value.ext.getExtra
import app.web.core.browser.databinding.WebFragmentBinding
import app.web.core.browser.viewmodel.WebViewModel
import app.web.core.browser.viewmodel.extra.WebExtra

import o0oo0ooO.o0O0O0o.o0O0O00o_2
import web.ScrollLoadListener

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment<WebFragmentBinding>() {

    /** url */
    private var url: String = ""
    /** 标题 */
    private var title: String = ""
    /** 页面名称，用于获取中断处理 */
    private var pageName: String? = o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 212)
    /** 是否使用缓存，默认：false */
    private var useCache = false

    /**
     * Set only when the ARouter lookup returns a WebViewInterruptServer; while null, no interrupt
     * rule is applied.
     */
    private var interruptServer: WebViewInterruptServer? = null

    /** 当前页面 url（滚动回调上报） */
    val pageUrl: String
        get() = url

    /** 滚动回调是否已触发（每个页面只触发一次） */
    val scrollTriggered = AtomicBoolean(false)

    /**
     * 使用 activity 范围的 ViewModel
     */
    private val viewModel: WebViewModel by lazy {
        // Using the activity as owner keeps one WebViewModel per activity, outliving this
        // fragment's view.
        val owner = requireActivity()
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    /**
     * Enabled from the start, so back presses are intercepted until the WebView runs out of
     * history.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When goBack returns false, the callback disables itself so later presses are not
            // caught here, and closePage runs in the activity's scope if it is a BaseActivity.
            if (!viewModel.goBack(binding.webView)) {
                //WebView 无法回退
                Logger.log(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 81))
                //禁用回退拦截，然后退出页面
                this.isEnabled = false
                (activity as? BaseActivity)?.let { page ->
                    page.lifecycleScope.launch {
                        page.closePage()
                    }
                }
            }

        }

    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ensures PageArgs.current exists, so the non-null read below holds.
        if (PageArgs.current == null) {
            PageArgs.current = PageArgs(null)
        }
        val webModel = PageArgs.current!!
        // Without a WebExtra the method returns early, leaving the view unbound and nothing
        // loaded.
        val extra =
            webModel.getExtra(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 35)).let {
                it as WebExtra?
            } ?: return
        url = extra.url
        title = extra.title
        pageName = extra.pageName
        useCache = extra.useCache

        // 初始化中断服务
        ARouter.getInstance().build(
            o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0.ooOoo0o0(byteArrayOf(), 14)
        ).navigation()?.let {
            if (it is WebViewInterruptServer) {
                interruptServer = it
            }
        }
        //绑定 model
        binding.setViewModel(viewModel)
        // 加载 web
        if (pageName.isNullOrEmpty()) {
            pageName = o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 245)
        }
        // pageName is non-empty here because of the fallback above.
        val interrupt = interruptServer?.getInterruptRule(pageName!!)
        viewModel.initWebView(binding.webView, title, interrupt, useCache)
        // The rule's setup runs after the view model configures the WebView and before any URL is
        // loaded.
        interrupt?.onSetup(requireActivity(), requireActivity(), binding.webView)
        viewModel.setUrl(url)
        binding.webView.setOnScrollChangeListener(ScrollLoadListener(this))
        // 绑定刷新按钮响应事件
        binding.refreshButton.setOnClickListener {
            viewModel.refresh(binding.webView)
        }
        // setUrl only passes the URL to the view model; this call starts loading it.
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Loading is stopped before the WebView is destroyed.
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (ex: Exception) {
        }

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WebFragmentBinding {
        return WebFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onReady() {
    }

}
