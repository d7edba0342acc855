/*
 * Builds a home screen from an activity-scoped TpPageViewModel: a toolbar, a topic banner list, a
 * tab strip bound to a ViewPager2 of template pages, shortcut entries and a back-to-top button.
 * setupViews registers LiveData observers and fires the fetches, while onActivityCreated attaches
 * the TabLayoutMediator whose tab titles come from templateList. pageBinding is only valid once
 * createBinding has run. tabsTopOffset links the app bar's reserved height with the back-to-top
 * threshold. onResume keeps a visit counter in preferences to decide when to show the intro
 * dialog.
 */
package app.tpl.ui.page

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.bririnex.entry.TopicEntity
import java.io.File
import kotlinx.coroutines.launch
import app.tpl.ui.R
import app.tplist.adapter.BannerAdapter
import app.ui.binding.HomeFragmentBinding as TplistPageFragBinding
import app.guide.dialog.IntroGuideDialogFragment
import app.tpl.ui.page.guide.BririNexFragment
import app.tplist.viewmodel.TpPageViewModel
import app.camera.utils.VideoAdHelper
import app.ui.fragment.base.BaseFragment
import ad.log.Logger
import app.support.util.SpUtil as PreferenceStore
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.ui.core.util.ext.PagerOverScrollRemover
import com.tool.click.util.setOnSafeClickListener as onViewClick
import app.scenes.startFragment
import app.support.BoolConsumer
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import io.reactivex.rxjava3.internal.functions.Functions as Callbacks
import common.util.android.ext.CoroutineUtils.dp2px
import app.ui.core.util.ext.setStatusBarColor

class TplistPageFragment: BaseFragment<ViewDataBinding>() {

    var rootView: View? = null
    lateinit var cacheDir: File
    lateinit var outputDir: File
    // The merged video of the video-creation entry (set while merging).
    var moviesDir: File? = null
    internal val storage by lazy { Logger.getLogger("tplist::") }
    var moviesPath = ""
    /**
     * The back-to-top handler reads this list by viewpager.currentItem, so entries are expected in
     * page order; an index past its end throws.
     */
    val pages = mutableListOf<BririNexFragment>()
    /**
     * One dialog instance is reused, so onResume can check whether it is already showing.
     */
    val introDialog by lazy { IntroGuideDialogFragment() }

    // 预留高度 = 通知栏高度 + 31dp + TabLayout 顶部外边距
    val tabsTopOffset: Int by lazy {
        val ctx = requireContext()
        // A missing system dimen returns identifier 0, which takeIf turns into a height of 0.
        val statusHeight = ctx.resources
            .getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { ctx.resources.getDimensionPixelSize(it) } ?: 0

        val viewPagerOffset = dp2px(ctx, 31)
        val tabHMargin = ctx.resources.getDimension(R.dimen.tplist_tabs_top_margin)
        (statusHeight + viewPagerOffset + tabHMargin).toInt()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Each access builds a provider, but the activity's store returns the same instance, so other
     * fragments of this activity share its state.
     */
    val viewModel: TpPageViewModel
        get() {
            return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(TpPageViewModel::class.java)
        }

    /**
     * The cast holds because createBinding always inflates this binding type.
     */
    private val pageBinding: TplistPageFragBinding
        get() = binding as TplistPageFragBinding

    override fun loadData() {
        viewModel.fetchTags()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TplistPageFragBinding.inflate(inflater, container, false)
    }

    override fun onViewStateReleased() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewPager2: ViewPager2 = pageBinding.viewpager
        PagerOverScrollRemover.attach(viewPager2)

        // With autoRefresh on, the callback reruns for every tab when the adapter's data changes.
        // A title falls back to empty while templateList is unloaded or shorter than the tab
        // count.
        TabLayoutMediator(pageBinding.tabLayout, pageBinding.viewpager, true, true
        ) { tab, position ->
            val view = layoutInflater.inflate(R.layout.tplist_tab_item, null)
            val text = viewModel.templateList.value?.get(position)?.getTagTitle() ?: ""
            // The custom view takes the click, so the event is logged before the tab is selected
            // by hand.
            view.setOnClickListener {
                // 上报统计
                EventDispatcher.dispatch("Z_photo_tab_click", mapOf("name" to text))
                tab.select()
            }
            val textView = view.findViewById<TextView>(R.id.text)
            view.tag = textView
            textView.text = text
            tab.customView = view
        }.attach()
    }

    override fun onResume() {
        super.onResume()

        EventDispatcher.logError("Z_photo_page_show")

        // VIP users never see the intro and never advance the counter.
        if (AppSdk.isVip()) return

        // 如果新手引导已经显示，不用重新显示
        if (introDialog.dialog?.isShowing == true) return

        val spTag = "Intro_show_count"
        // The count goes up on each qualifying resume before the check. Stored values 0, 1, 2, 3,
        // 4 show the dialog only at 2 and 4, so it shows on the third, fifth and later odd visits,
        // and only when video ads are enabled.
        val oldCnt = PreferenceStore.getInt(spTag, 0)
        PreferenceStore.putInt(spTag, oldCnt + 1)
        val showByCount = oldCnt > 0 && (oldCnt % 2 == 0)
        if (showByCount && VideoAdHelper.videoEnabled) {
            introDialog.show(parentFragmentManager, "TplistIntroGuideDialog")
        }
    }

    override fun setupViews() {
        pageBinding.videoToolbar.setStatusBarColor(R.color.white)

        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(pageBinding.videoToolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        viewModel.loading.observe(viewLifecycleOwner, LoadingVisibilityObserver(this))

        pageBinding.videoVip.setOnClickListener(AboutClickListener(0, this))
        pageBinding.videoHb.setOnClickListener(AboutClickListener(1, this))

        // 把空布局变更为 offset 大小
        pageBinding.appBarContainer.minimumHeight = tabsTopOffset

        pageBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Keeps up to 20 pages on each side alive, so swiping does not destroy page fragments.
        pageBinding.viewpager.offscreenPageLimit = 20

        pageBinding.viewpager.adapter = TplPagerAdapter(
            this,
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
        )

        pageBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))

        // 初始化TabLayout位置
        pageBinding.tabLayout.getTabAt(0)?.let {
            // 选中第一个
            pageBinding.tabLayout.selectTab(it, true)
        }

        // The adapter starts with an empty list, and ListChangedObserver fills it when topics
        // arrive.
        val banners = arrayListOf<TopicEntity>()
        val bannerAdapter = BannerAdapter(banners)
        pageBinding.rvTopic.adapter = bannerAdapter

        viewModel.topics.observe(viewLifecycleOwner, ListChangedObserver(bannerAdapter))
        viewModel.fetchTopics()

        bannerAdapter.setOnItemClickListener(TopicItemClickListener(this))

        viewModel.templateList.observe(viewLifecycleOwner, PageListObserver(this))

        viewModel.cacheFilter.value.observe(viewLifecycleOwner, VipVisibilityObserver(this))

        viewModel.emptyState.observe(viewLifecycleOwner, DisconnectedObserver(this))

        // Throws when external storage is unavailable, because getExternalFilesDir can return
        // null.
        val moviesDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        moviesPath = moviesDir.absolutePath

        val cacheDir = requireActivity().externalCacheDir!!
        val cachePath = cacheDir.absolutePath

        // 监听搜索标签变更
        viewModel.tagNames.observe(viewLifecycleOwner, MarqueeObserver(this))
        viewModel.fetchHotWords()

        pageBinding.searchLayoutMask.onViewClick(block = SearchEntryClickLambda(this))

        pageBinding.clipLayout.onViewClick {
            EventDispatcher.logError("Z_home_video_creation_click")
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Both storage permissions are asked for together. The combined result goes to
            // PermissionResultLambda, and stream errors go to RxJava's default error consumer.
            PermissionRequester(this).request(*permissions)
                .subscribe(BoolConsumer<Boolean>(PermissionResultLambda(this)), Callbacks.ERROR_CONSUMER, Callbacks.EMPTY_ACTION)
        }

        pageBinding.faceChanging.onViewClick {
            EventDispatcher.logError("app_home_ai_change_face_click")
            // Runs in lifecycleScope, so the coroutine is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch(block = FusionGuideLambda(this))
        }

        pageBinding.emojiLayout.onViewClick {
            EventDispatcher.logError("Z_photo_emoji_shortcut_click")
            startFragment(requireContext(), "/emoji/fm/home")
        }

        // 首页推荐广场 查看更多
        pageBinding.ivMore.onViewClick {
            EventDispatcher.logError("app_home_recommend_more_click")
            startFragment(requireContext(), "/tpl/act/topic")
        }

        // 推荐列表 查看更多
        pageBinding.tvMore.onViewClick {
            EventDispatcher.logError("app_home_recommend_more_click")
            startFragment(requireContext(), "/tpl/act/topic")
        }

        // Tabs 接近顶部时显示回到顶部按钮
        pageBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset < -(pageBinding.appBar.height - tabsTopOffset - 10)) {
                pageBinding.toTop.visibility = View.VISIBLE

                // 上报统计
                EventDispatcher.logError("Z_photo_Floating_button_show")
            } else {
                pageBinding.toTop.visibility = View.INVISIBLE
            }
        })

        // 回到顶部：当前列表滚回第一项，AppBarLayout 偏移归零
        pageBinding.toTop.onViewClick {
            val appBar = pageBinding.appBar
            // Only AppBarLayout.Behavior exposes topAndBottomOffset; any other behavior makes the
            // click do nothing.
            val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                // An offset of 0 means the app bar is already fully expanded, so neither the list
                // nor the bar is touched.
                if (behavior.topAndBottomOffset != 0) {
                    val page = pages[pageBinding.viewpager.currentItem] as? BririNexFragment
                    if (page != null) {
                        // An exception from the page's list is printed, and the app bar offset is
                        // still reset below.
                        try {
                            page.binding.list.scrollToPosition(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Setting the offset to 0 expands the app bar fully.
                    behavior.topAndBottomOffset = 0
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
