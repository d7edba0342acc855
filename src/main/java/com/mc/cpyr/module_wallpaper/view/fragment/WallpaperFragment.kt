/*
 * Shows the wallpaper screen: a tab bar and view pager fed by an activity-scoped
 * WallpaperViewModel, plus a loading indicator and a network-error panel. onCreateView ties the
 * tab-list and wallpaper observers to the view lifecycle. onResume attaches the load-state
 * observer and uses connectivity to choose between the content and the error panel. When offline
 * it also hides loading, drops the held tab fragments and shows a toast. The refresh button, wired
 * in onPageShow, relaunches the wallpaper list fetch on the IO dispatcher.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.base.ui.FailureState as ErrorState
import app.base.ui.LoadingState
import app.base.ui.TaskHolder as SuccessState
import app.common.util.setDebouncedClickListener
import app.base.di.AppComponentHolder as AppComponents
import app.log.VLog
import app.common.util.net.isNetworkConnected
import app.init3.EventDispatcher
import app.core.modules.wallpaper.WallpaperColorIds
import app.core.modules.wallpaper.WallpaperLayoutIds
import app.core.modules.wallpaper.WallpaperViewIds
import app.wallpaper.databinding.WallpaperFragmentMainBinding
import app.wallpaper.tab.TabListObserver
import app.wallpaper.tab.WallpaperImageObserver
import app.wallpaper.tab.WallpaperTabFragment
import app.wallpaper.vm.WallpaperListFetchCoroutine
import app.wallpaper.vm.WallpaperViewModel

/**
 * Registers the fragment with ARouter, so callers can create it from this path string instead of a
 * class reference.
 */
@Route(path = "/wallpaper/main")
class WallpaperFragment : BindingFragment<WallpaperFragmentMainBinding>() {

    /**
     * Built by the activity's ViewModelProvider with NewInstanceFactory, so fragments in the same
     * activity share one instance, created through its no-argument constructor on first access.
     */
    internal val wallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal val tabItems: MutableList<WallpaperTabFragment> by lazy {
        mutableListOf()
    }

    // Applies the selected or unselected text style to a tab's custom view, inflating it first if missing
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // Both checks matter: for a null tab nothing is inflated, textView stays null and neither
        // styling branch runs.
        if (tab?.customView == null && tab != null) {
            tab.setCustomView(WallpaperLayoutIds.magic_camera_tab_select)
        }
        val textView = tab?.customView?.findViewById<TextView>(WallpaperViewIds.tab_custom_text_select)
        if (selected) {
            if (textView != null) {
                textView.text = tab?.text.toString()
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // Both states use 20dip text; the selected tab differs by its bold typeface and
                // its colour. color!! throws a NullPointerException when the fragment has no
                // context.
                val color = context?.resources?.getColor(WallpaperColorIds.tab_text_color_select2)
                textView.setTextColor(color!!)
                textView.typeface = Typeface.DEFAULT_BOLD
            }
        } else if (textView != null) {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            textView.typeface = Typeface.DEFAULT
            val color = context?.resources?.getColor(WallpaperColorIds.tab_text_color)
            textView.setTextColor(color!!)
        }
    }


    /**
     * Passing false for attachToParent inflates the binding without adding it to parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): WallpaperFragmentMainBinding {
        return WallpaperFragmentMainBinding.inflate(inflater, parent, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vi = super.onCreateView(inflater, container, savedInstanceState)
        VLog.scoped("magic:cam").info("WallpaperFragment onCreateView")
        // Registering with viewLifecycleOwner removes these observers when the view is destroyed,
        // so recreating the view does not stack duplicates.
        wallpaperViewModel.wallpaperLiveData.observe(viewLifecycleOwner, WallpaperImageObserver<Any>(this))
        wallpaperViewModel.urlListLiveData.observe(viewLifecycleOwner, TabListObserver(this))
        return  vi
    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment itself as owner, so this observer stays active past the view until the
        // fragment is destroyed. Loading shows the spinner and tip; success and failure both hide
        // them.
        wallpaperViewModel.stateLiveData.observe(this) {

            when (it) {
                is LoadingState -> {
                    VLog.scoped("magic:cam").info("LoadState wallpaper")
                    (binding as WallpaperFragmentMainBinding).wallpaperLoading.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).wallpaperLoadingTip.visibility = View.VISIBLE
                }

                is SuccessState -> {
                    VLog.scoped("magic:cam").info("SuccessState wallpaper")
                    hideLoading2()
                }

                is ErrorState -> {
                    VLog.scoped("magic:cam").info("ErrorState wallpaper")
                    hideLoading2()
                }
            }
        }

        // isAdded guards requireContext, which throws when the fragment is detached; a detached
        // fragment is treated as offline.
        val isNetOk = if (isAdded) {
            requireContext().isNetworkConnected()
        } else {
            false
        }

        if(true==isNetOk) {
            (binding as WallpaperFragmentMainBinding).llNetError.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).wallpaperTab.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).wallpaperViewPager.visibility = View.VISIBLE
            VLog.scoped("magic:cam").info ("wallpaper resume")
        } else {
            // The offline toast asks the user to check the network, and uses the app-wide context
            // from AppComponents rather than the fragment's own.
            hideLoading2()
            (binding as WallpaperFragmentMainBinding).llNetError.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).wallpaperTab.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).wallpaperViewPager.visibility = View.GONE
            tabItems.clear()
            Toast.makeText(AppComponents.baseAppComponent.context(), "请检查网络", Toast.LENGTH_SHORT).show()
            VLog.scoped("magic:cam").info ("wallpaper resume")
        }
    }

    /**
     * Hides both the spinner and its tip; called on success, on failure and on an offline resume.
     */
    fun hideLoading2() {
        (binding as WallpaperFragmentMainBinding).wallpaperLoading.visibility = View.GONE
        (binding as WallpaperFragmentMainBinding).wallpaperLoadingTip.visibility = View.GONE
    }

    /**
     * Left empty, so error messages passed here show nothing on this screen.
     */
    override fun showToast(errMsg: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDataEmpty() {
    }

    override fun onPageShow() {
        // Records the page-show event through EventDispatcher.logError, then wires the refresh
        // button inside the network-error layout.
        EventDispatcher.logError("Z_wallpaper_flow_page_show")
        (binding as WallpaperFragmentMainBinding).layoutNetError.btnRefreshNetwork.setDebouncedClickListener {
            // Refetches the wallpaper list on Dispatchers.IO through the view model's launch
            // helper.
            wallpaperViewModel.launch(Dispatchers.IO, task = WallpaperListFetchCoroutine(wallpaperViewModel, null))
        }
    }

    /**
     * Hands the shared activity-scoped view model to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return  wallpaperViewModel
    }
}
