/*
 * Shows device images in a three-column grid inside a dialog, with a folder picker that drops down
 * from the title bar and a message ad at the top. Setup happens in onActivityCreated: it reads the
 * arguments, requests storage permission and, once permission is granted, runs a loader coroutine
 * that fills the gallery view model. The view model's imagesLiveData feeds the adapter. Picking a
 * folder pushes that folder's images into the same LiveData, so the grid refreshes through its
 * single observer. Opening the popup dims the activity window and turns the title arrow, and
 * onDismiss undoes both.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adsdk.config.render.ListRenderType
import com.adsdk.ext.showHomeMessageAd
import com.alibaba.android.arouter.facade.annotation.Route
import app.init3.EventTracker
import app.base.lib.core.dialog.BaseDialogFragment
import app.log.VLog
import common.util.ext.ui.dp as dp2px
import app.camera.image.PermissionRequester.requestPermissions as requestPermission
import app.folder.adapter.FolderAdapter
import app.folder.adapter.GridSpacingDecoration
import app.folder.adapter.MultiTypeMediaAdapter
import app.ui.model.FolderEntity
import app.ui.model.ImageItem
import app.share.status.changebg.databinding.ChangeBgFragmentGalleryBinding
import app.folder.popup.FolderPopupWindow
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.LoadImagesCoroutine
import app.gallery.popup.FolderListObserver
import app.gallery.popup.GallerySpanSizeLookup as SpanLookup
import app.gallery.popup.GalleryItemClickListener as ItemClick
import app.changebg.compress.GalleryViewModel
import androidx.core.view.ViewCompat

/**
 * 相册弹窗
 */
@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseDialogFragment(),
    FolderPopupWindow.OnDismissListener, FolderAdapter.OnFolderClickListener {
    /**
     * Scoped to this fragment, so the image lists live only as long as the dialog does.
     */
    val galleryViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(GalleryViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so any fragment of that activity that asks for this class gets
     * the same instance.
     */
    val sharedViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgEditViewModel::class.java)
    }
    lateinit var binding: ChangeBgFragmentGalleryBinding
    var popupWindow: FolderPopupWindow? = null
    // 跳转类型，为空时返回上一页，否则关闭弹窗
    var jumpType: String? = ""
    var tabIndex = 0
    var bigImageIndex = 0
    /**
     * This is assigned only inside the arguments block in onActivityCreated. With no arguments it
     * stays unassigned, and reading it throws.
     */
    lateinit var currentImageUrl: String
    lateinit var currentImageName: String
    var itemDecoration: GridSpacingDecoration? = null
    var images: MutableList<ImageItem> = ArrayList()
    var adapter: MultiTypeMediaAdapter? = null

    override fun getDialogTheme(): Int {
        return -1
    }

    override fun getAnimationStyle(): Int {
        return -1
    }

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventTracker.onEvent("Z_backgroud_photo_page_show")
        // Every later use of binding depends on this running first, including all the view setup
        // in onActivityCreated.
        binding = ChangeBgFragmentGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onAdDismissed() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.changeBgPhotoAd.showHomeMessageAd(
            "xcym_msg", ListRenderType(rigidRender = true), this
        )
        binding.changeBgTopBack.setOnClickListener {
            EventTracker.onEvent("Z_backgroud_photo_page_return")
            if (jumpType.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }
        binding.changeBgTopTitle.setOnClickListener {
            galleryViewModel.groupedImagesLiveData.observe(viewLifecycleOwner, FolderListObserver(this@GalleryDialogFragment))
            // The popup is shown only when popupWindow has already been set. The 0.7 window dim
            // and the 180-degree arrow turn are reversed in onDismiss.
            popupWindow?.let { popup ->
                popup.showAsDropDown(binding.changeBgTopTitleContainer, 0, 0)
                val params = requireActivity().window.attributes
                params.alpha = 0.7f
                requireActivity().window.attributes = params
                ViewCompat.animate(binding.changeBgTitleArrow).apply {
                    setDuration(300)
                    rotation(-180f)
                    start()
                }
            }
        }

        // Missing int keys read as 0 and missing strings read as empty. An empty bundle therefore
        // gives tabIndex 0 and an empty jumpType, so the back button pops the back stack.
        arguments?.let {
            tabIndex = it.getInt("tab_index")
            bigImageIndex = it.getInt("big_image_index")
            currentImageUrl = it.getString("current_image_url", "")
            currentImageName = it.getString("current_image_name", "")
            jumpType = it.getString("jump_type", "")
        }
        // Images load only when permission is granted. If it is denied, the grid stays empty and a
        // toast explains why.
        requestPermission(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (it) {
                galleryViewModel.launch { LoadImagesCoroutine(galleryViewModel)() }
            } else {
                Toast.makeText(requireContext(), "没有权限，无法显示图片", Toast.LENGTH_SHORT).show()
            }
        }


        // The adapter starts with the empty images list, and the real items arrive later through
        // the imagesLiveData observer below.
        adapter = MultiTypeMediaAdapter(images, viewLifecycleOwner)
        binding.photoList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = SpanLookup(this@GalleryDialogFragment)
            }
            // Spacing is 8 dp converted to pixels for the screen density, for example 24 px at 3x
            // density.
            itemDecoration = GridSpacingDecoration(requireContext().dp2px(8), true)
            this.addItemDecoration(itemDecoration!!)
            // Inside apply, a bare adapter would refer to the RecyclerView's own property, so the
            // fragment's field is qualified explicitly.
            adapter = this@GalleryDialogFragment.adapter
        }
        adapter?.setOnItemClickListener(ItemClick(this))

        // This one observer serves both the first load and every folder change, replacing the
        // adapter's whole list each time.
        galleryViewModel.imagesLiveData.observe(viewLifecycleOwner) {
            adapter?.setList(it)
        }
    }

    override fun onDismiss() {
        ViewCompat.animate(binding.changeBgTitleArrow).apply {
            setDuration(300)
            rotation(0f)
            start()
        }
        // Setting alpha back to 1 undoes the 0.7 dim applied when the popup opened.
        val params = requireActivity().window.attributes
        params.alpha = 1f
        requireActivity().window.attributes = params
    }

    override fun onFolderClick(folder: FolderEntity) {
        VLog.scoped("magic:cam").d("现在的folder = ${folder.name}")
        // postValue hands the list to the main thread later, so the grid updates after this method
        // returns, while the title changes right away.
        galleryViewModel.imagesLiveData.postValue(folder.images)
        binding.title.text = folder.name
        popupWindow?.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
