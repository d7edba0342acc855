/*
 * Shows the magic camera home screen: a toolbar, a two-column grid of four face effects, loading
 * indicators and tabs styled by updateTab. onCreateView and initLayout wire the views and
 * listeners, and several listeners receive this fragment so they can reach its binding and
 * tabItems. An activity-scoped ChangeBgMainViewModel feeds imageResult and imageUrls to the
 * wallpaper and tab observers, and its stateLiveData, observed from onResume, toggles the loading
 * views. Tapping a grid item stores the chosen FaceType in FaceTypeManager, logs an event and
 * routes to the photo preview, at most once per second.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.route.RouteNavigator
import app.init3.EventDispatcher
import app.base.di.AppComponentHolder.baseAppComponent
import app.log.VLog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.lottery.redpacket.ui.GameDialogControl
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.base.ui.FailureState as ErrorState
import app.base.ui.LoadingState
import app.base.ui.TaskHolder as SuccessState
import app.strings.FaceTypeManager
import app.dialog2.CameraHomeAdDialog
import app.camera.image.KvStore
import app.camera.vm.ChangeBgMainViewModel
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import app.camera.databinding.MagicFragmentMainBinding
import app.fenriza.entity.FenriZaHomeEntity
import app.magic.adapter.MagicItemHomeAdapter
import com.tz.gg.pipe.h5.H5Play
import lib.data.base.ext.setOnClickAction as setClickListener
import app.common.util.dpToPx
import org.uitools.ext.view.setColor
import unnamed.FenriZaClickListener
import fenriza.ui.BackToTopClickListener
import fenriza.ui.FenriZaTabFragment as FenriZaTab
import fenriza.ui.FenriZaTabsObserver
import fenriza.ui.OffsetChangedListener
import fenriza.ui.WallpaperActionLambda
import fenriza.ui.WallpaperObserver

/**
 * Registered under this ARouter path so other modules can open the home screen by route instead of
 * by class.
 */
@Route(path = "/magic/camera/home")
class FenriZaFragment :
    BindingFragment<MagicFragmentMainBinding>() {

    private lateinit var adapter: MagicItemHomeAdapter
    /**
     * Starts at 0, so the first grid tap always passes the one-second check.
     */
    private var lastClickTime: Long = 0
    /**
     * Scoped to the activity, so fragments in the same activity share one instance;
     * requireActivity means the first read must come after the fragment is attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[ChangeBgMainViewModel::class.java]
    }
    private val mainViewModel: ChangeBgMainViewModel by viewModelLazy
    /**
     * Public so collaborators can fill it; an ErrorState from stateLiveData clears it.
     */
    private val tabItemsLazy = lazy { ArrayList<FenriZaTab>() }
    val tabItems: MutableList<FenriZaTab> by tabItemsLazy
    private val dialogControlLazy = lazy { GameDialogControl(this) }
    private val dialogControl: GameDialogControl by dialogControlLazy
    /**
     * Order matters: the grid adapter is built on this list, so a click position indexes straight
     * into it.
     */
    private val faceItems: MutableList<FenriZaHomeEntity> = ArrayList()
    var viewPagerAdapter: FragmentStateAdapter? = null
    var pageCount = 0

    override fun onVisibleRefresh() {
    }

    override fun onFirstResume() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        MagicFragmentMainBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call returns the root view; setting llInclude's scroll flags to 0 afterwards
        // keeps that header fixed while the app bar scrolls.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        VLog.scoped(TAG).d("FenriZaFragment onCreateView")
        (binding.llInclude.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with the next view.
        getViewModel().imageResult.observe(viewLifecycleOwner, WallpaperObserver(this))
        getViewModel().imageUrls.observe(viewLifecycleOwner, FenriZaTabsObserver(this))

        binding.appBar.addOnOffsetChangedListener(OffsetChangedListener(this))

        binding.backButton.setOnClickListener(
            BackToTopClickListener(this)
        )

        // fenriZaMore may be hidden in initLayout, but this listener is still attached.
        binding.fenriZaInc.fenriZaMore.setClickListener(WallpaperActionLambda)
        return view
    }

    override fun initLayout() {
        VLog.scoped(TAG).d("initLayout")
        VLog.scoped(TAG).d("趣拍packageName = ${baseAppComponent.application.packageName}")
        // Only for this package id is the more button hidden and the title text replaced.
        if (baseAppComponent.application.packageName == "com.torvenia.qp") {
            binding.fenriZaInc.fenriZaMore.visibility = View.GONE  // 隐藏更多按钮
            binding.fenriZaInc.fenriZaTitle.text = "美化" // 设置标题
        }

        // 设置 Toolbar
        binding.fenriZaInc.fenriZaToolbar.setColor(R.color.white)
        // Guards requireContext, which throws when the fragment is not added.
        if (isAdded) {
            binding.fenriZaInc.fenriZaToolbar.apply {
                // 添加 8dp 左内边距
                val paddingInPx = requireContext().dpToPx(8)
                // Only the left padding changes (8 dp in pixels); the other three sides keep their
                // current values.
                setPadding(
                    paddingInPx,
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }
        }

        (requireActivity() as? AppCompatActivity)?.apply {
            // Runs only when the host is an AppCompatActivity; the toolbar becomes the action bar
            // with its title hidden, leaving the layout's own title view visible.
            setSupportActionBar(binding.fenriZaInc.fenriZaToolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
            }
        }

        // The first argument tells the shared listener type which button was tapped: 0 for
        // settings, 1 for the red packet.
        binding.fenriZaInc.fenriZaSetting.setOnClickListener(FenriZaClickListener(0, this))
        binding.fenriZaInc.fenriZaHongBao.setOnClickListener(FenriZaClickListener(1, this))

        // 构造数据源
        faceItems.add(
            FenriZaHomeEntity(
                FaceType.BACK_CHILDHOOD,
                R.drawable.magic_camera_home_back_childhood_icon,
                FaceType.BACK_CHILDHOOD.value,
                "点击看看童年的你"
            )
        )
        faceItems.add(
            FenriZaHomeEntity(
                FaceType.SWAP_GENDER,
                R.drawable.magic_camera_home_gender_icon,
                FaceType.SWAP_GENDER.value,
                "一秒切换照片性别"
            )
        )
        faceItems.add(
            FenriZaHomeEntity(
                FaceType.CARTOON,
                R.drawable.magic_camera_home_cartoon_icon,
                FaceType.CARTOON.value,
                "一键变身漫画人物"
            )
        )

        faceItems.add(
            FenriZaHomeEntity(
                FaceType.AGE_CHANGE,
                R.drawable.magic_camera_home_ageing_icon,
                FaceType.AGE_CHANGE.value,
                "查看你变老的过程"
            )
        )

        // The list holds childhood, gender, cartoon and age in that order, so the two-column grid
        // shows two rows.
        adapter = MagicItemHomeAdapter(faceItems)
        binding.fenriZaInc.fenriZaList.adapter = adapter
        if (isAdded) {
            binding.fenriZaInc.fenriZaList.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }
        adapter.setOnItemClickListener { _, _, position ->
            // 在两次点击之间至少间隔1秒
            val currentTime = System.currentTimeMillis()
            // Example: a tap at 5000 ms after one at 4100 ms gives 900, which is not over 1000, so
            // it is ignored; the next tap at 6100 ms gives 1100 and navigates.
            if (currentTime - lastClickTime > 1000) {
                val type = faceItems[position].type
                // Set before navigating so the preview screen can read which effect was picked.
                FaceTypeManager.type = type
                VLog.scoped(TAG).d("type = $type")

                // Each effect logs its own event name; the same preview route is used for all
                // four.
                when (type) {
                    FaceType.AGE_CHANGE -> {
                        EventDispatcher.logError("Z_home_aged_click")
                    }

                    FaceType.BACK_CHILDHOOD -> {
                        EventDispatcher.logError("Z_home_childhood_click")
                    }

                    FaceType.CARTOON -> {
                        EventDispatcher.logError("Z_home_cartoon_click")
                    }

                    FaceType.SWAP_GENDER -> {
                        EventDispatcher.logError("Z_home_gender_click")
                    }
                }

                ARouter.getInstance().build("/photo/preview").navigation()
            }
            // Updated on every tap, ignored ones included, so taps that keep coming less than a
            // second apart keep blocking navigation.
            lastClickTime = currentTime
        }

        // Hidden here, yet its click handler below is still set.
        binding.fenriZaRedCount.redImage.visibility = View.GONE

        binding.fenriZaRedCount.redImage.setClickListener {
            EventDispatcher.logError("Z_camera_float_click")
            val activity = activity
            // The is-check also rules out a null activity; a null result from the route skips
            // canHandle.
            if (activity is Activity) {
                (RouteNavigator.navigate("/h5/play") as H5Play?)?.canHandle(requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        VLog.scoped(TAG).d("FenriZaFragment onResume")

        // Loading and error both show the loading views; only success hides them, and error also
        // empties tabItems.
        getViewModel().stateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is LoadingState -> {
                    VLog.scoped(TAG).d("LoadState")
                    binding.fenriZaHomeLoading.visibility = View.VISIBLE
                    binding.fenriZaHomeLoadTip.visibility = View.VISIBLE
                }

                is SuccessState -> {
                    VLog.scoped(TAG).d("SuccessState")
                    binding.fenriZaHomeLoading.visibility = View.GONE
                    binding.fenriZaHomeLoadTip.visibility = View.GONE
                }

                is ErrorState -> {
                    VLog.scoped(TAG).d("ErrorState")
                    binding.fenriZaHomeLoading.visibility = View.VISIBLE
                    binding.fenriZaHomeLoadTip.visibility = View.VISIBLE
                    tabItems.clear()
                }
            }
        })
        // A missing key reads as 0 and shows no dialog; the home ad dialog appears only when the
        // stored count is 2 or more.
        if (KvStore.getInstance().mmkv.decodeLong("app:new:user", 0L) >= 2L
        ) {
            VLog.scoped(TAG).d("FenriZaFragment 展示首页插屏广告")
            CameraHomeAdDialog().showDialog(parentFragmentManager, "CameraHomeAdDialog")
        }
    }

    /**
     * Base-class hook; hands out the shared activity-scoped instance.
     */
    override fun getViewModel(): ChangeBgMainViewModel {
        return mainViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Public index for the tab collaborators; TAG scopes this screen's log lines.
         */
        const val DEFAULT_TAB_INDEX = 0
        private const val TAG = "magic:cam"
    }


    fun updateTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        // The styled TextView is the tag of the tab's custom view; if the tab, its custom view or
        // a TextView tag is missing, nothing changes.
        val textView = tab?.customView?.tag as? TextView
        // Both states use 20 dip text; selected tabs get bold text, the darker colour and the
        // select_tab_yes background, others the plain face, grey text and select_tab_no.
        if (isSelected) {
            textView?.apply {
                // 设置选中状态的样式
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                setTextColor(Color.parseColor("#FFDB4B15"))
                setTypeface(Typeface.DEFAULT_BOLD)
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.select_tab_yes
                )
            }
        } else {
            textView?.apply {
                // 设置非选中状态的样式
                text = tab?.text.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                setTypeface(Typeface.DEFAULT)
                setTextColor(Color.parseColor("#FF6E7172")) // 设置非选中状态的文字颜色
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.select_tab_no
                )
            }
        }
    }
}
