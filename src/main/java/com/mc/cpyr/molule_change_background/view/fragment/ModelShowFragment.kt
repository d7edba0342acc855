/*
 * Shows a swipeable preview of the images passed in the fragment arguments, with the neighbouring
 * pages peeking in at the sides, and lets the user pick the page on screen. initView reads the
 * list and start index from the arguments and fills a ViewPager2 through a card adapter. After
 * layout it jumps to the start page and starts tracking page changes, which update the title and
 * hide the use controls on AdImageSize entries. The use button asks for storage permissions; on
 * grant it adds a gallery fragment over the activity content, and on denial it shows a toast and
 * opens system settings. bigImageIndex is the state that the page callback writes and the button
 * reads.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.share.status.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.changebg.compress.ModelShowViewModel
import app.camera.image.PermissionRequester
import app.init3.EventDispatcher
import app.model.ImageParamEntity
import app.wallpaper.adapter.AdImageSize
import ad.log.Logger
import app.wallpaper.adapter.ChangeBgModelAdapter
import app.common.base.adapter.CardAdapter as ChangeBgPagerAdapter
import app.base.di.AppComponentHolder
import app.common.util.dpToPx

@Route(path = "/change/background/model/show")
class ModelShowFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Index into imageList of the page on screen: set from the arguments, moved by onPageSelected,
     * and read when the use button is tapped.
     */
    private var bigImageIndex: Int = 0
    /**
     * Read from the arguments and only passed on unchanged to the gallery route.
     */
    private var tabIndex: Int = 0
    private val pagerAdapter = ChangeBgPagerAdapter()
    /**
     * May hold ImageParamEntity and AdImageSize items together; initView indexes it right away, so
     * the arguments must supply a list that reaches bigImageIndex.
     */
    var imageList: List<Any> = ArrayList()

    // 以当前 fragment 的 ViewModelStore 创建 viewModel
    private val viewModel: ModelShowViewModel by lazy {
        // The view model is scoped to this fragment. NewInstanceFactory needs ModelShowViewModel to have
        // a no-argument constructor.
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(ModelShowViewModel::class.java)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Passing false leaves attaching the inflated view to parent to the caller.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return ChangeBgFragmentModelShowBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun initData() {

    }

    override fun initView() {
        (binding as ChangeBgFragmentModelShowBinding).btnBack.setOnClickListener {
            // Finishes the whole host activity rather than popping only this fragment.
            EventDispatcher.logError("Z_backgroud_preview_page_return")
            requireActivity().finish()
        }
        // Keys must match what the opener put in the bundle; a missing int key reads as 0, while a
        // missing list key makes the non-null assertion throw.
        arguments?.let { bundle ->
            tabIndex = bundle.getInt("tab_index")
            bigImageIndex = bundle.getInt("big_image_index")
            imageList = bundle.getParcelableArrayList<Parcelable>("big_image_show_list")!!
        }
        Logger.scoped("magic:cam").log("带过来的参数为= " + imageList.size)
        Logger.scoped("magic:cam").log("带过来的参数bigImageIndex为= $bigImageIndex")
        Logger.scoped("magic:cam").log("带过来的参数tabIndex为= $tabIndex")
        (binding as ChangeBgFragmentModelShowBinding).title.text = (imageList[bigImageIndex] as ImageParamEntity).imageText

        pagerAdapter.register(ImageParamEntity::class, ChangeBgModelAdapter())
        pagerAdapter.setItems(imageList)
        (binding as ChangeBgFragmentModelShowBinding).imageViewPager.adapter = pagerAdapter
        (binding as ChangeBgFragmentModelShowBinding).imageViewPager.offscreenPageLimit = 1
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; 40dp padding
        // on each side with clipToPadding off lets the neighbouring pages show in that padding.
        val recyclerView = (binding as ChangeBgFragmentModelShowBinding).imageViewPager.getChildAt(0) as RecyclerView
        recyclerView.apply {
            // 设置左右padding - 根据需要调整数值
            setPadding(requireContext().dpToPx(40), 0, requireContext().dpToPx(40), 0)
            clipToPadding = false
        }

        // MarginPageTransformer spaces the pages 14dp apart while they scroll.
        val pageMarginPx = requireContext().dpToPx(14)
        val pageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(pageMarginPx))
        }
        (binding as ChangeBgFragmentModelShowBinding).imageViewPager.setPageTransformer(pageTransformer)
        (binding as ChangeBgFragmentModelShowBinding).imageViewPager.post {
            (binding as ChangeBgFragmentModelShowBinding).imageViewPager.setCurrentItem(bigImageIndex, false)
            (binding as ChangeBgFragmentModelShowBinding).imageViewPager.requestTransform()
            // 注册页面改变的回调
            (binding as ChangeBgFragmentModelShowBinding).imageViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Registered inside post only after the non-smooth jump to bigImageIndex, so that
                // jump does not reach this callback; the first title comes from the earlier direct
                // assignment instead.
                override fun onPageSelected(position: Int) {
                    Logger.scoped("magic:cam").log("当前的pager = $position")
                    bigImageIndex = position
                    if (imageList[position] is ImageParamEntity) {
                        (binding as ChangeBgFragmentModelShowBinding).title.text = (imageList[position] as ImageParamEntity).imageText
                        (binding as ChangeBgFragmentModelShowBinding).tvModelShowTips.visibility = View.VISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).btnNowUse.visibility = View.VISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).lottieFinger.visibility = View.VISIBLE
                    } else if (imageList[position] is AdImageSize) {
                        // On an ad page the title keeps the previous page's text, and INVISIBLE
                        // hides the controls while keeping their layout space, so the page does
                        // not shift.
                        Logger.scoped("magic:cam").log("当前为广告 = $position")
                        (binding as ChangeBgFragmentModelShowBinding).tvModelShowTips.visibility = View.INVISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).btnNowUse.visibility = View.INVISIBLE
                        (binding as ChangeBgFragmentModelShowBinding).lottieFinger.visibility = View.INVISIBLE
                    }
                }
            })
        }
        (binding as ChangeBgFragmentModelShowBinding).btnNowUse.setOnClickListener {
            EventDispatcher.logError("Z_backgroud_preview_use_click")
            // The block receives one flag that says whether both storage permissions were granted.
            PermissionRequester.requestPermissions(this, require = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), block = { granted ->
                if (granted) {
                    // The extras reuse the keys this fragment reads, so the gallery gets the same
                    // tab and index plus the chosen entry's url and text; as? Fragment yields null
                    // when the route does not give a Fragment.
                    val imageFragment =
                        ARouter.getInstance()
                            .build("/change/background/gallery")
                            .withInt("tab_index", tabIndex)
                            .withInt("big_image_index", bigImageIndex)
                            .withString("current_image_url", (imageList[bigImageIndex] as ImageParamEntity).imageUrl)
                            .withString("current_image_name", (imageList[bigImageIndex] as ImageParamEntity).imageText)
                            .navigation() as? Fragment
                    // When navigation gives no fragment, the tap does nothing further.
                    imageFragment?.let { fragment ->
                        val activity = requireActivity()
                        // add rather than replace keeps this preview alive under the new fragment,
                        // and addToBackStack lets Back pop the gallery and return here.
                        activity.supportFragmentManager.beginTransaction().apply {
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            addToBackStack(null) // 添加到返回栈
                            val contentId = android.R.id.content
                            // The tag is the fragment's simple class name.
                            add(contentId, fragment, fragment.javaClass.simpleName)
                            commit()
                        }
                    }
                } else {
                    // 权限被拒绝时的处理
                    val toast = Toast.makeText(
                        AppComponentHolder.baseAppComponent.getAppContext(),
                        "没有读写权限",
                        Toast.LENGTH_SHORT
                    )

                    toast.show()
                    val intent = Intent()
                    // ACTION_SETTINGS opens the general system settings screen, not this app's own
                    // permission page.
                    intent.action = Settings.ACTION_SETTINGS
                    startActivity(intent)
                }
            })
        }
    }
    /**
     * Reading viewModel here builds it on first use through the lazy delegate.
     */
    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }


    override fun onDestroyView() {
    super.onDestroyView()
}

}
