/*
 * Shows a HotNewsFragment over the whole content area and passes it the launch intent's keyword; a
 * new intent repeats that setup so the fragment gets the latest keyword.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.support.util.FragmentUtil
import sdk.feature.base.log.config.Logs
import sdk.feature.base.ui.BaseFeedActivity
import app.apibinding.listeners.HotNewsFragment

/**
 * 热点导联页（搜索页）
 **/
class HotNewsActivity : BaseFeedActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra gives an empty keyword, not null.
        val keyword = intent?.getStringExtra("keyword") ?: ""
        Logs.logger.info("HotNewsActivity", "onCreate, keyword:$keyword")

        FragmentUtil.show(supportFragmentManager, HotNewsFragment().apply {
            arguments = Bundle().apply {
                // The source is tagged "AppWidget" whatever launched the activity.
                putString("from", "AppWidget")
                putString("keyword", keyword)
            }
        }, android.R.id.content)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This must come before initData, which reads the keyword from intent.
        setIntent(intent)
        this.initData(null)
    }

    override fun bindListeners() {
    }

    override fun onPauseHook() {
    }

    override fun initViews() {
    }
}
