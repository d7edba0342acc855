/*
 * Shows search results in a WebView inside a routed fragment. When the activity is created, it
 * injects the route arguments and sets the toolbar title. It then sets up the WebView through the
 * activity-scoped SearchWebViewModel and chooses the keyword, with the route argument winning over
 * the shared SearchViewModel value. It loads one of two URLs depending on whether that keyword is
 * empty. The toolbar's back action goes back in web history first, and the WebView is stopped and
 * destroyed with the view.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import core.frame.ui.page.base.activity.BaseActivity
import app.ui.fragment.base.BaseFragment
import com.vellafen.module.dazibao.databinding.SearchResultFragmentBinding

@Route(path = "/dazibao/search/result")
class SearchResultFragment :
    BaseFragment<SearchResultFragmentBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity asking for this class get the same
     * instance.
     */
    val searchViewModel: SearchWebViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(SearchWebViewModel::class.java)
    }

    companion object {
    }

    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchResultFragmentBinding {
        return SearchResultFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below, since it fills that field from the fragment
        // arguments.
        ARouter.getInstance().inject(this)
        binding.toolbar.title =
            o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0.ooOoo0o0(byteArrayOf(), 142)

        searchViewModel.initWebView(
            binding.webView, "", null, false
        )

        // A null shared keyword becomes an empty string here.
        var keyword = sharedViewModel.searchKeyword.value?.toString().orEmpty()

        // A keyword passed with the route takes precedence over the shared one
        val routeKey = searchKey
        if (!routeKey.isNullOrEmpty()) {
            keyword = routeKey
        }
        searchViewModel.updateKeyword(keyword)

        binding.actionButton.setOnClickListener {
            searchViewModel.handleAction(binding.webView)
        }

        // With route key "abc" and shared keyword "xyz", the second branch runs with "abc"; with
        // neither set, the fixed first URL loads.
        binding.webView.loadUrl(
            if (keyword.isEmpty()) {
                o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0.ooOoo0o0(byteArrayOf(), 66)
            } else {
                o0o000O0.ooooOOOo.o0O.ooOoo0o0.ooOoo0o0.oOOo0o(byteArrayOf(), 229, StringBuilder(), keyword)
            }
        )
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            // Only when there is no web history left does the activity navigate back; a
            // non-BaseActivity host does nothing.
            val isBackWeb = searchViewModel.goBackInWeb(binding.webView)
            if (!isBackWeb) {
                (activity as? BaseActivity)?.navigateBack()
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown errors are swallowed so onDestroyView always completes.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {

        }
    }
}
