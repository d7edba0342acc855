/*
 * A routed dialog fragment that lets the user pick media in single- or multi-select mode and
 * returns the chosen paths as an ArrayList<String>. onActivityCreated reads the route arguments,
 * then builds the ad banner, either the camera button or the bottom sheet with its selection
 * strip, and the three-column grid, and finally observes the view model's media and folder lists
 * and starts loading. mediaList backs the grid, selectedList backs the strip, and selectedCount
 * drives the confirm label. Listener and observer classes receive this fragment and call
 * updateSelectedMedia, uncheckByPath and launchPreview on it, so those members stay public.
 */
package com.mc.cpyr.amazing.module_gallery.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mc.cpyr.amazing.module_gallery.BtnStringArrayInterfaceObserver
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.shared.core.res.strings.render.BannerNativeRender
import app.gallery.launch.GalleryHelper
import app.camera.utils.VideoAdHelper
import app.user.store.UserStore
import app.user.store.PhotoSelectTracker
import app.gallery.databinding.GalleryLoadingBinding as GalleryFragmentHomeBinding
import app.gallery.model.FolderEntity
import app.gallery.utils.showGuide
import app.gallery.adapter.GalleryAdapter
import app.gallery.adapter.GridSpacingDecoration
import app.gallery.adapter.SelectPhotoAdapter
import app.gallery.adapter.FolderAdapter.FolderSelectListener
import app.gallery.ui.GalleryFolderListObserver
import app.gallery.ui.GalleryConfirmClickListener
import app.gallery.ui.GalleryItemClickListener
import app.gallery.ui.GalleryListObserver
import app.gallery.ui.GallerySpanSizeLookup
import app.gallery.ui.GalleryLoadingObserver
import app.gallery.ui.MediaItemClickListener
import app.gallery.ui.TakePhotoGuideLambda
import app.gallery.popup2.FolderPopupWindow
import app.gallery.popup2.FolderPopupWindow.DismissListener
import gallery.vm.GalleryViewModel
import app.init3.AppSdk
import app.scaffold.ui.base.dialog.ResultPageDialogFragment
import app.common.core.data.args.ArgumentsHolder as RouteArgs
import app.camera.utils.ImageSaver
import app.scaffold.ui.base.support.theme.ThemeResources
import app.init3.EventTracker
import common.util.android.ext.CoroutineUtils.dpToPx
import java.util.ArrayList

@Route(path = "/gallery/fm/home")
class GalleryFragment : ResultPageDialogFragment<ArrayList<String>>(), DismissListener, FolderSelectListener {

    /**
     * Built on first access of viewModel with NewInstanceFactory and scoped to this fragment, so
     * it lives as long as the fragment, not just its view.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    val viewModel: GalleryViewModel
        get() = viewModelLazy.value

    override val statusBarColor: Int = Color.WHITE

    override val background: Drawable
        get() = ColorDrawable(Color.WHITE)

    lateinit var binding: GalleryFragmentHomeBinding

    var selectedCount = 0

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var videoInclude = false

    var galleryAdapter: GalleryAdapter? = null

    var itemDecoration: GridSpacingDecoration? = null

    override fun layoutResId(): Int {
        return ThemeResources.getDefault()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // Kept in a lateinit field; touching binding before this runs throws
        // UninitializedPropertyAccessException.
        binding = GalleryFragmentHomeBinding.inflate(inflater, parent, false)
        return binding
    }

    var folderPopup: FolderPopupWindow? = null

    private val bottomSheetCallback = GalleryBottomSheetCallback()

    // 是否多选
    var isMultiple: Boolean = true

    // 选择限制的数量
    var limit: Int = 3

    /**
     * When false, the back button sends the empty result but leaves the dialog open.
     */
    var isDismiss = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 解析参数
        val args = RouteArgs.getInstance()
        // Any key missing from the shared argument holder falls back to a default, e.g. no "limit"
        // gives 3 and the tip reads 最多添加3张图片.
        isMultiple = args.getArgument("isMultiple") as Boolean? ?: true
        limit = args.getArgument("limit") as Int? ?: 3
        isDismiss = args.getArgument("isDismiss") as Boolean? ?: true
        videoInclude = args.getArgument("videoInclude") as Boolean? ?: false
        if (isMultiple) {
            EventTracker.logError("Z_photo_moreselect_page_show")
        } else {
            EventTracker.logError("Z_photo_select_page_show")
        }
        // The banner is requested only when the app is not audited; it becomes visible on
        // SHOW_SUCCESS, is hidden on CLOSE, and every other status leaves it as it is.
        if (!AppSdk.isAudited()){
            VideoAdHelper.show(
                "xcym_msg",
                binding.bannerAd,
                this,
                BannerNativeRender()
            ) { adStatus ->
                when (adStatus) {
                    AdStatus.SHOW_SUCCESS -> {
                        binding.bannerAd.visibility = View.VISIBLE
                    }
                    AdStatus.CLOSE -> {
                        binding.bannerAd.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
        // The camera button and the bottom selection bar are mutually exclusive: single-select
        // shows only the button, multi-select only the bar.
        binding.galleryTakePhotoBtn.isVisible = !isMultiple
        binding.galleryBottomClyt.isVisible = isMultiple

        // 如果是新用户，显示引导页面
        if (!isMultiple){
            // 判断是否是新用户
            val isNewUser = UserStore.getInstance().getNewUserFlag() < 2
            if (isNewUser) {
                EventTracker.logError("Z_album_guide_show")
                showGuide(lifecycleScope, binding.galleryTakePhotoBtn, TakePhotoGuideLambda(this))
            }
        }
        // 处理多选功能
        if (isMultiple) {
            // 初始化 BottomSheetBehavior
            bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomLayout)
            // Hiding is turned off so the sheet only moves between collapsed and expanded, the two
            // states updateSelectedMedia switches between.
            bottomSheetBehavior?.isHideable = false
            // 添加 BottomSheetCallback
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
            // 设置底部提示和完成按钮的点击事件
            binding.galleryMultipleTips.text = "最多添加${limit}张图片"
            binding.galleryMultipleCompleteBtn.text = "确定(0)"
            binding.galleryMultipleCompleteBtn.setOnClickListener(GalleryConfirmClickListener(this))

            // 初始化多选 Adapter 并设置 Adapter 和布局管理器
            multipleAdapter = SelectPhotoAdapter(selectedList)
            binding.galleryMultipleList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.galleryMultipleList.adapter = multipleAdapter

            // 设置多选 RecyclerView 的点击事件
            multipleAdapter?.setOnItemChildClickListener { a, v, p -> GalleryItemClickListener(this).onItemClick(a, v, p) }
        }

        // The grid adapter is built on mediaList; its banner render is 243 dp tall.
        val adapter = GalleryAdapter(
            mediaList,
            viewLifecycleOwner,
            BannerNativeRender(null, dpToPx(requireContext(), 243))
        )
        galleryAdapter = adapter


        // 设置 RecyclerView 的布局管理器和间距
        binding.galleryList.layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
                // Three columns, with span sizes decided per position by a lookup that reads this
                // fragment.
                spanSizeLookup = GallerySpanSizeLookup(this@GalleryFragment)
            }
        // Kept as a field because uncheckByPath changes its showMask and items after a cell is
        // unchecked.
        itemDecoration = GridSpacingDecoration(dpToPx(requireContext(), 8), true)
        binding.galleryList.addItemDecoration(itemDecoration!!)
        binding.galleryList.adapter = adapter

        // 设置图片列表的点击事件
        adapter.setOnItemChildClickListener { a, v, p -> MediaItemClickListener(this).onItemClick(a, v, p) }

        // 观察媒资列表数据
        viewModel.mediaList.observe(
            viewLifecycleOwner,
            GalleryListObserver(this)
        )

        // 加载媒资列表数据
        viewModel.acquireMediaData(videoInclude)

        viewModel.folderList.observe(
            viewLifecycleOwner,
            GalleryFolderListObserver(this)
        )
        // A photo taken from here is wrapped as a one-element path list and goes through the same
        // save-then-observe path as launchPreview.
        binding.galleryTakePhotoBtn.setOnClickListener {
            PhotoSelectTracker.trackShootClick()
            // 跳转拍照页
            GalleryHelper.launchCameraWithStorage(this) { path ->
                launchPreview(this, arrayListOf(path))
            }
        }
        // Action codes 0 and 1 pick the back and folder-popup branches of GalleryClickListener.
        binding.galleryBack.setOnClickListener(GalleryClickListener(0, this))
        binding.galleryLl.setOnClickListener(GalleryClickListener(1, this))

    }

    /**
     * Property initializers run at construction, so both lists exist before onActivityCreated uses
     * them even though they are declared below it.
     */
    val mediaList: MutableList<ListMediaEntity> = mutableListOf<ListMediaEntity>()

    val selectedList: MutableList<ListMediaEntity> = mutableListOf<ListMediaEntity>()

    /**
     * 恢复箭头方向
     */
    override fun onDismiss() {
        // Turns the arrow back from the -180 degrees set when the folder popup opened.
        ViewCompat.animate(binding.downArrow).setDuration(300).rotation(0f).start()
    }

    var multipleAdapter: SelectPhotoAdapter? = null


    /**
     * 更新选中的图片
     */
    fun updateSelectedMedia(mediaItem: ListMediaEntity, isChecked: Boolean) {

        // Checking appends the item, redraws the whole strip and expands the sheet if it is not
        // already expanded.
        if (isChecked) {
            selectedList.add(mediaItem)
            multipleAdapter?.notifyDataSetChanged()
            bottomSheetBehavior?.takeIf { it.state != BottomSheetBehavior.STATE_EXPANDED }?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // Unchecking matches by path and removes only the first match; e.g. with [a, b],
            // unchecking b removes index 1 and the sheet stays expanded, then unchecking a empties
            // the list and collapses it. A path not in the list changes nothing but the label.
            val index = selectedList.indexOfFirst { it.path == mediaItem.path }
            if (index != -1) {
                selectedList.removeAt(index)
                multipleAdapter?.notifyItemRemoved(index)
                if (selectedList.size == 0){
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

        }
        // The label reads selectedCount, not selectedList.size, so the count has to be kept in
        // step with the list for the label to be right.
        binding.galleryMultipleCompleteBtn.text = "确定($selectedCount)"
    }

    companion object {
        /**
         * 取消选中的图片
         */
        @JvmStatic
        fun uncheckByPath(fragment: GalleryFragment, path: String) {
            // 获取要取消选中的图片
            // 根据图片的路径，找到对应的图片对象
            val uncheckItem = fragment.mediaList.indexOfFirst { it.path == path && it.isCheck }
            if (uncheckItem != -1) {
                fragment.selectedCount--
                // 更新装饰器中的信息
                fragment.itemDecoration?.let {
                    // The decoration drops its mask and is given mediaList before the flag is
                    // cleared and just that one cell is redrawn.
                    it.showMask = false
                    it.items = fragment.mediaList
                }
                fragment.mediaList[uncheckItem].isCheck = false
                fragment.galleryAdapter?.notifyItemChanged(uncheckItem)
            }
        }

        @JvmStatic
        fun getBinding(fragment: GalleryFragment): GalleryFragmentHomeBinding {
            return fragment.binding
        }

        /**
         * 处理拍照得到的图片
         */
        @JvmStatic
        fun launchPreview(fragment: GalleryFragment, paths: ArrayList<String>) {
            // The images are saved off the main thread, and the result is watched with the
            // fragment itself as lifecycle owner, not viewLifecycleOwner, by an observer that also
            // gets the paths.
            ImageSaver.saveImageAsync(
                fragment.requireContext(),
                paths
            ).observe(fragment, GalleryLoadingObserver(fragment, paths))
        }

    }

    override fun onFolderSelected(folder: FolderEntity) {
        // The grid shows the folder's entries in place of the current list, and the title takes
        // the folder name before the popup closes.
        galleryAdapter?.setList(folder.entries)
        binding.galleryTitle.text = folder.name
        folderPopup?.dismiss()
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<ArrayList<String>> {
        // The fragment's ArrayList<String> result is handled by this observer, which is given the
        // fragment.
        return BtnStringArrayInterfaceObserver(this)
    }

    override fun onDismiss2(){}

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
