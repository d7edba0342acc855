/*
 * Shows a two-tab ViewPager2 gallery whose pages come from PhotoPagerAdapter, with the tab strip
 * kept in step with the pager by TabLayoutMediator. Tab selections, back presses and every resume
 * send event names to EventTracker, and some also go to FaceTypeManager. The status bar is made
 * transparent so the layout draws under it and into the display cutout.
 */
package app.photo

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.init3.EventDispatcher as EventTracker
import core.frame.ui.page.base.activity.BaseActivity
import ad.log.Logger
import app.strings.FaceTypeManager
import core.module.feature.photo.PhotoPageConfig
import core.module.feature.photo.R
import app.photo.adapter.PhotoPagerAdapter
import app.module.feature.photo.databinding.GalleryActivityBinding as PhotoActivityGalleryBinding
import app.base.util.ViewUtils

/**
 * 里图展示界面
 */
@Route(path = "/photo/gallery")
class PhotoGalleryActivity : BaseActivity() {

    companion object {

        /**
         * viewpager2默认选项卡
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: PhotoActivityGalleryBinding = DataBindingUtil.setContentView(this,
                R.layout.photo_activity_gallery
        )
        val tabLayout = binding.tabs
        val adapter = PhotoPagerAdapter(this)
        binding.viewPager.adapter = adapter
        val pageConfig = PhotoPageConfig.value
        // The TabLayout's first child is the LinearLayout holding the tab views, so the dividers
        // set here appear between tabs, inset 12dp at each end.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerDrawable =
                ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        linearLayout.dividerPadding = ViewUtils.dp2px(12f)
        // The listener only logs and reports which tab was picked, and the pager is switched by
        // the mediator.
        binding.tabs.addOnTabSelectedListener(TabPageChangeListener())
        // Tab titles follow the pager position
        TabLayoutMediator(tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = when(position) {
                    0 -> getString(R.string.photo_title)
                    1 -> getString(R.string.model_picture_title)
                    else -> {
                        // Any position past 1 gets no title text.
                        null
                    }
                }
            }).attach()
        binding.backButton.setOnClickListener {
            // The return event goes to both trackers before the activity finishes.
            EventTracker.StatisticsReporter.report("Z_photo_page_return")
            FaceTypeManager.reportPoint("Z_photo_page_return")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including coming back from another screen, so the show event
        // can repeat within one visit.
        EventTracker.StatisticsReporter.report("Z_photo_page_show")
        FaceTypeManager.reportPoint("photo_album_page")
    }

    override fun initStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout mode exists only from Android P, so older devices keep their default cutout
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(params)
        }
        // This assignment replaces the flags set above instead of adding to them, so the final
        // flags are a light status bar plus fullscreen layout.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Selecting position 0 or 1 reports a distinct event, and any other position is only logged.
     * Reselecting or unselecting a tab does nothing.
     */
    class TabPageChangeListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            Logger.log("tabs position = " + tab?.position)
            if (tab?.position == 0) {
                EventTracker.StatisticsReporter.report("Z_photo_page_myphoto_click")
            } else if (tab?.position == 1) {
                EventTracker.StatisticsReporter.report("Z_photo_page_model_click")
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }
}
