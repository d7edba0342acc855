package app.topic

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.init3.EventDispatcher
import app.base.arch.mvvm.core.BaseActivity
import app.base.ui.BaseViewModel
import app.text.helpers.TextHelper
import ad.log.Logger as LogFactory
import ad.log.Logger
import app.ui.common.setLightStatusBar
import androidx.databinding.ViewDataBinding
import app.ui.list.LayoutIds as TplistIds
import app.datacache.ViewIds
import app.ui.binding.ToolbarBinding
import app.tpl.ui.page.guide.TopicFragment
import app.tpl.ui.page.guide.BririNexFragment
import app.tplist.viewmodel.DailyAttendanceBase
import app.tplist.viewmodel.TopicDetailViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.amazing.common.widgets.CommonToolbar

/**
 * Hosts either a single topic's detail page or the recommended-topics list in one container,
 * switching between them as the topic in topicHolder changes and as the user presses back.
 */
@Route(path = "/tpl/act/topic")
class TopicActivity : BaseActivity<DailyAttendanceBase, ViewDataBinding>() {

    /**
     * Holds topicHolder, whose value decides which page is shown; it is a separate view model from
     * the one createViewModel returns.
     */
    private val topicViewModel: TopicDetailViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TopicDetailViewModel::class.java)
    }

    private val logger: Logger.Channel by lazy {
        LogFactory.getLogger("TplTopicActivity")
    }

    /**
     * Built on first access from the topic id held at that moment, so it may only be read once
     * topicHolder holds a non-null value, as in the observer's non-null branch; later topics reach
     * the same instance through updateKey rather than a new fragment.
     */
    private val topicFragment by lazy {
        BririNexFragment.newInstance(topicViewModel.topicHolder.value!!.id, 4, false)
    }


    private val recommendedFragment: Fragment by lazy {
        val x = TopicFragment()
        return@lazy x
    }

    // Shows the given fragment (or the one resolved by route) and hides all others.
    private fun showFragment(
            fragment: Fragment? = null,
            className: String? = null, tag: String? = null
    ) {
        // An explicit fragment wins; otherwise one is looked up through the router path in
        // className, and a lookup that yields no Fragment leaves the screen unchanged.
        val fragmentTo = fragment
                ?: ARouter.getInstance().build(className)
                        .navigation() as? Fragment
        if (fragmentTo != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val childFragments = supportFragmentManager.fragments
            // Every attached fragment, including the target, is hidden first, so after commit only
            // the target is visible.
            childFragments.forEach { fragmentTransaction.hide(it) }
            // The first request adds the fragment to the container; later requests only show it
            // again, so each fragment keeps its state between switches.
            if (!fragmentTo.isAdded) {
                fragmentTransaction.add(ViewIds.container_layout, fragmentTo)
            } else {
                fragmentTransaction.show(fragmentTo)
            }
            fragmentTransaction.commit()
        }
    }

    override fun createViewModel(): DailyAttendanceBase {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DailyAttendanceBase::class.java)
    }

    override fun getLayoutId(): Int {
        return TplistIds.tplist_activity_tpoic
    }

    override fun onPrepare(savedInstanceState: Bundle?) {
    }


    override fun initView() {
        // Lets content draw behind a transparent status bar, and on API 28 and later also into the
        // short-edge display cutout.
        val window = window;
        window.statusBarColor = Color.TRANSPARENT;
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.attributes = lp;
        }
        setLightStatusBar(
                this@TopicActivity, true);
        (binding as ToolbarBinding).toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                this@TopicActivity.onBackPressed()
            }
        })
        // A null topic falls back to the recommended list; a topic with a usable id reports a
        // visit, swaps in the detail page and titles the toolbar with the zone title.
        topicViewModel.topicHolder.observe(this, Observer {
            logger.debug("收到专题 entity 改变的监听, it == null : ${it == null}")
            if (it == null) {
                showRecommendedTopics()
            } else {
                val topic = topicViewModel.topicHolder.value
                // isBlank also rejects ids such as "  " that pass isNotEmpty.
                if (topic != null && topic.id.isNotEmpty() && !topic.id.isBlank()) {
                    TextHelper.sendPair(
                            "params", "${topic.zoneTitle}@${topic.id}",
                            "Recommended_topic_page_interview"
                    )
                    showFragment(topicFragment)
                    topicFragment.updateKey(topic.id)
                    (binding as ToolbarBinding).toolbar.setTitle(topic.zoneTitle)
                    showingRecommended = false
                } else {
                    logger.error("topicId 无效")
                }
            }
        })
    }

    /**
     * Records which page is on screen so onBackPressed can decide between leaving and returning to
     * the list.
     */
    var showingRecommended = false


    /**
     * Reports the page event, shows the recommended list and marks it as current.
     */
    fun showRecommendedTopics() {
        // "Recommended_topics_page"
        EventDispatcher.sendEvent("Recommended_topics_page")
        showFragment(recommendedFragment);
        (binding as ToolbarBinding).toolbar.setTitle("推荐专区")
        showingRecommended = true
    }

    override fun onBackPressed() {
        // True once any TopicFragment has been added; hidden fragments stay in the list, so this
        // stays true after switching away.
        val topicFragment = supportFragmentManager.fragments.any { it is TopicFragment }
        logger.debug("includeTopic = $topicFragment")
        // If the detail page was opened first, back shows the recommended list, and a second back,
        // now with showingRecommended true, finishes.
        if (!topicFragment) {
            finish()
        } else {
            if (showingRecommended) {
                finish()
            } else {
                showRecommendedTopics()
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
