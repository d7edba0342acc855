/*
 * Hot-topic search input screen. initData closes every other tracked activity, schedules a delayed
 * SearchFocusRunnable, hides both action bars, draws edge to edge and prefills the input with the
 * "keyword" extra. bindListeners hands this activity to three listener objects. submitSearch turns
 * the input text into a URL through NewsTTHelper and opens NewsWebActivity with it.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.qq.e.base.IBase
import app.lifecycle2.ActivityTracker
import sdk.feature.base.log.config.Logs
import app.base.ui.BaseViewModel
import sdk.feature.base.ui.EmptyViewModel
import sdk.feature.base.ui.BaseFeedActivity
import sdk.feature.news.impl.R
import sdk.feature.news.impl.databinding.NewsActivityHotInputBinding
import ads.news.binding.NewsTTHelper
import app.apibinding.listeners.HotInputConfirmClickListener
import app.apibinding.listeners.HotInputEditorActionListener
import app.apibinding.listeners.HotInputSearchClickListener
import app.apibinding.listeners.SearchFocusRunnable
import news.webview.NewsWebActivity

/**
 * 热点导联页（输入页）
 **/
class HotInputActivity : BaseFeedActivity(), IBase {

    private val handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // 关闭除自身外所有已记录的Activity
        for (activity in ActivityTracker.instance.createdActivities.toList()) {
            if (activity != this) {
                activity.finish()
            }
        }

        // SearchFocusRunnable runs 500 ms later on this handler, after initData has returned.
        handler.postDelayed(SearchFocusRunnable(this), 500)

        actionBar?.hide()
        supportActionBar?.hide()

        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets content draw under the transparent status bar, and LAYOUT_STABLE
        // keeps insets steady as the system bars change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout modes exist only from API 28, and the modified attributes must be assigned back
        // for the window to apply them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        // A null intent or a missing extra gives an empty string, so the field starts empty. The
        // cursor is then put at the end of the text, for example at 3 for "abc".
        var keyword: String? = intent?.getStringExtra("keyword") ?: ""
        Logs.logger.info("HotInputActivity", "initData, keyword:$keyword")

        (binding as NewsActivityHotInputBinding).inputEditText.setText(keyword)
        (binding as NewsActivityHotInputBinding).inputEditText.setSelection(
            (binding as NewsActivityHotInputBinding).inputEditText.text?.length ?: 0
        )
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun bindListeners() {
        (binding as NewsActivityHotInputBinding).confirmButton.setOnClickListener(HotInputConfirmClickListener(this))

        (binding as NewsActivityHotInputBinding).inputEditText.setOnEditorActionListener(HotInputEditorActionListener(this))

        (binding as NewsActivityHotInputBinding).searchButton.setOnClickListener(HotInputSearchClickListener(this))
    }

    fun submitSearch(): Boolean {
        val keyword = (binding as NewsActivityHotInputBinding).inputEditText.text.toString()
        val url = NewsTTHelper.getSearchUrl(keyword)
        // A null or empty URL from NewsTTHelper stops here: a toast is shown and false is returned
        // without navigating.
        if (url.isNullOrEmpty()) {
            Toast.makeText(this, "搜索地址异常", Toast.LENGTH_SHORT).show()
            return false
        }

        NewsWebActivity.startActivity(this, keyword, url, 2, null)
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
