package com.mc.cpyr.amazing.module_gallery.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.utils.MediaUtils
import app.common.core.data.args.ArgumentsHolder
import app.common.utils.event.CountListener
import app.gallery.R
import app.gallery.adapter.AlbumAdapter
import app.gallery.adapter.FolderAdapter
import app.gallery.adapter.SelectedPhotoAdapter
import app.gallery.databinding.GalleryBinding
import app.gallery.launch.GalleryHelper
import app.gallery.model.FolderEntity
import app.gallery.popup2.FolderPopupWindow
import app.gallery.ui.AlbumItemClickListener
import app.gallery.ui.AlbumItemDeleteListener
import app.gallery.ui.AlbumListObserver
import app.gallery.ui.AlbumSpanSizeLookup
import app.gallery.ui.ConfirmCompressAction
import app.gallery.ui.FolderListObserver
import app.gallery.ui.pictureCaptureLambda
import app.gallery.ui.videoCaptureLambda
import app.log.VLog
import app.shared.core.res.strings.render.BannerNativeRender
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.amazing.module_gallery.BtnStringArrayInterfaceObserver
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import app.scaffold.ui.base.dialog.ResultPageDialogFragment
import gallery.vm.GalleryViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * The album picker (`/gallery/fm/album`), shown as a dialog by GalleryHelper.launchAlbum: a grid of
 * the device's photos (and videos, by mix_mode) with a camera cell, a folder switch, and a bar of
 * the chosen items. Confirming compresses the chosen pictures and hands the list of paths back.
 *
 * Its options come from the shared ArgumentsHolder: max_pic, max_vid, mix_mode (100 pictures only,
 * 101 videos only, 103 both but not mixed in one selection), camera_on, isDismiss, auto_dismiss and
 * event (a CountListener told of load / close / cancel / confirm).
 */
@Route(path = "/gallery/fm/album")
class AlbumFragment : ResultPageDialogFragment<ArrayList<String>>(), FolderAdapter.FolderSelectListener,
    FolderPopupWindow.DismissListener {

    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    lateinit var binding: GalleryBinding

    var mediaAdapter: AlbumAdapter? = null

    var selectedAdapter: SelectedPhotoAdapter? = null

    var popupWindow: FolderPopupWindow? = null

    val selectedList: MutableList<ListMediaEntity> = mutableListOf()

    val selectedCount: Int
        get() = selectedList.size

    var mixMode = 100
    var maxPic = 9
    var maxVid = 1
    var cameraOn = true
    var isDismiss = true
    var autoDismiss = false
    var selectionListener: CountListener? = null

    val pendingVideoFile = AtomicReference<File>()
    val pendingVideoUri = AtomicReference<Uri>()
    private val pendingPictureFile = AtomicReference<File>()
    private val pendingPictureUri = AtomicReference<Uri>()

    lateinit var videoLauncher: ActivityResultLauncher<Uri>
    private lateinit var pictureLauncher: ActivityResultLauncher<Uri>

    override val statusBarColor: Int = Color.WHITE

    override val background: Drawable
        get() = ColorDrawable(Color.WHITE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = ArgumentsHolder.getInstance()
        maxPic = args.getArgument("max_pic") as Int? ?: 9
        maxVid = args.getArgument("max_vid") as Int? ?: 1
        mixMode = args.getArgument("mix_mode") as Int? ?: 100
        cameraOn = args.getArgument("camera_on") as Boolean? ?: true
        isDismiss = args.getArgument("isDismiss") as Boolean? ?: true
        autoDismiss = args.getArgument("auto_dismiss") as Boolean? ?: false
        selectionListener = args.getArgument("event") as CountListener?
        pictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), PictureLauncherClosure(this))
        videoLauncher = registerForActivityResult(CaptureVideoContract(), VideoLauncherClosure(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.gallery_fragment_album, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectionListener?.onShow()
        val adapter = AlbumAdapter(mutableListOf(), viewLifecycleOwner, BannerNativeRender())
        mediaAdapter = adapter
        binding.galleryList.layoutManager =
            GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = AlbumSpanSizeLookup(this@AlbumFragment)
            }
        binding.galleryList.adapter = adapter
        adapter.setOnItemChildClickListener { a, v, position ->
            @Suppress("UNCHECKED_CAST")
            AlbumItemClickListener(this).onItemClick(a as com.chad.library.adapter.base.BaseQuickAdapter<Any, com.chad.library.adapter.base.viewholder.BaseViewHolder>, v, position)
        }

        val selected = SelectedPhotoAdapter(selectedList)
        selectedAdapter = selected
        binding.galleryMultipleList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.galleryMultipleList.adapter = selected
        selected.setOnItemChildClickListener(AlbumItemDeleteListener(this))

        binding.galleryMultipleCompleteBtn.isEnabled = false
        binding.galleryMultipleCompleteBtn.setOnClickListener { v -> ConfirmCompressAction(this).invoke(v) }
        binding.galleryBottomClyt.isVisible = false
        binding.galleryBack.setOnClickListener {
            selectionListener?.onCancel()
            sendResult(ArrayList())
            if (isDismiss) {
                dismissAllowingStateLoss()
            }
        }
        binding.galleryLl.setOnClickListener {
            popupWindow?.apply {
                showAsDropDown(binding.galleryLl, 0, 0)
                ViewCompat.animate(binding.galleryDownArrow).setDuration(300).rotation(-180f).start()
            }
        }

        viewModel.showAllPhotosEntry = cameraOn
        viewModel.mediaList.observe(viewLifecycleOwner, AlbumListObserver<List<ListMediaEntity>>(this))
        viewModel.folderList.observe(viewLifecycleOwner, FolderListObserver<Any>(this))
        viewModel.acquireMediaData(mixMode != 100)
    }

    /** The most items the selection may hold: videos by max_vid, pictures by max_pic. */
    fun getMaxSelectable(): Int {
        return when (mixMode) {
            101 -> maxVid
            103 -> if (selectedList.isNotEmpty() && selectedList[0].isVideo()) maxVid else maxPic
            else -> maxPic
        }
    }

    @JvmName("getSelectionListenerOf")
    fun getSelectionListener(): CountListener? = selectionListener

    @JvmName("getMediaAdapterOf")
    fun getMediaAdapter(): AlbumAdapter? = mediaAdapter

    @JvmName("getSelectedListOf")
    fun getSelectedList(): MutableList<ListMediaEntity> = selectedList

    fun requireBinding(): GalleryBinding = binding

    /** Asks for the camera and storage, then takes a picture into a new file. */
    fun requestCameraPermission() {
        GalleryHelper.requestPermissions(this, GalleryHelper.CAMERA_STORAGE_PERMISSIONS) { granted ->
            if (granted) {
                val file = MediaUtils.createMediaFile(requireActivity(), 1)
                if (file != null) {
                    val uri = MediaUtils.getFileUri(requireContext(), file)
                    pendingPictureFile.set(file)
                    pendingPictureUri.set(uri)
                    pictureLauncher.launch(uri)
                }
            }
        }
    }

    /**
     * Selects or deselects [entity]; answers the grid positions whose cells changed (the item and,
     * on a deselect, the items after it whose order number moved). Nothing changed gives an empty list.
     */
    fun toggleSelection(entity: ListMediaEntity, isSelected: Boolean): List<Int> {
        val data = mediaAdapter?.data ?: return emptyList()
        val changed = ArrayList<Int>()
        if (isSelected) {
            if (entity.isCheck) {
                return changed
            }
            entity.isCheck = true
            entity.checkIndex = selectedList.size
            selectedList.add(entity)
            changed.add(data.indexOf(entity))
        } else {
            val at = selectedList.indexOf(entity)
            if (at < 0) {
                return changed
            }
            selectedList.removeAt(at)
            entity.isCheck = false
            entity.checkIndex = -1
            changed.add(data.indexOf(entity))
            for (i in at until selectedList.size) {
                selectedList[i].checkIndex = i
                changed.add(data.indexOf(selectedList[i]))
            }
        }
        return changed.filter { it >= 0 }
    }

    /** Shows the bar of chosen items while there are any, and refreshes it. */
    fun updateSelectionState(isFromItemSelect: Boolean) {
        selectedAdapter?.notifyDataSetChanged()
        binding.galleryBottomClyt.isVisible = selectedCount > 0
        if (isFromItemSelect && selectedCount > 0) {
            binding.galleryMultipleList.scrollToPosition(selectedCount - 1)
        }
    }

    /** Redraws the grid cells at [changedIndexes]. */
    fun refreshItems(isFromItemSelect: Boolean, changedIndexes: List<Int>) {
        for (index in changedIndexes) {
            mediaAdapter?.notifyItemChanged(index)
        }
    }

    /** Hands the chosen paths back to the caller. */
    fun returnResult(paths: List<String>) {
        sendResult(ArrayList(paths))
    }

    override fun onFolderSelected(folderEntity: FolderEntity) {
        mediaAdapter?.setList(folderEntity.entries)
        binding.galleryTitle.text = folderEntity.name
        popupWindow?.dismiss()
    }

    override fun onDismiss() {
        ViewCompat.animate(binding.galleryDownArrow).setDuration(300).rotation(0f).start()
    }

    override fun createResultObserver(): ReactiveFragmentResultObserver<ArrayList<String>> {
        return BtnStringArrayInterfaceObserver(this)
    }

    override fun onDestroy() {
        selectionListener?.onDismiss()
        super.onDestroy()
    }

    /** Receives the picture taken by requestCameraPermission and adds it to the grid. */
    class PictureLauncherClosure(@JvmField val albumFragment: AlbumFragment) : ActivityResultCallback<Boolean> {
        override fun onActivityResult(result: Boolean) {
            val file = albumFragment.pendingPictureFile.get()
            val uri = albumFragment.pendingPictureUri.get()
            if (result && file != null && uri != null) {
                albumFragment.lifecycleScope.launch { pictureCaptureLambda(this@PictureLauncherClosure, file, uri) }
            }
        }
    }

    /** Receives the video recorded after CaptureResultHandler and adds it to the grid. */
    class VideoLauncherClosure(@JvmField val albumFragment: AlbumFragment) : ActivityResultCallback<Boolean> {
        override fun onActivityResult(result: Boolean) {
            val file = albumFragment.pendingVideoFile.get()
            val uri = albumFragment.pendingVideoUri.get()
            if (result && file != null && uri != null) {
                albumFragment.lifecycleScope.launch { videoCaptureLambda(this@VideoLauncherClosure, file, uri) }
            }
        }
    }

    /** Records a video into the given uri; answers whether the camera app saved one. */
    class CaptureVideoContract : ActivityResultContract<Uri, Boolean>() {
        override fun createIntent(context: Context, input: Uri): Intent =
            Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {
        val logger = lazy { VLog.scoped("AlbumFragment") }

        @JvmStatic
        fun requireBinding(fragment: AlbumFragment): GalleryBinding = fragment.binding

        /**
         * A tap on grid cell [i]: a chosen item is let go, another is chosen while the selection is
         * below its maximum. With a maximum of one and auto_dismiss set, choosing confirms at once.
         */
        @JvmStatic
        fun handleItemClick(fragment: AlbumFragment, i: Int) {
            val entity = fragment.mediaAdapter?.data?.getOrNull(i) ?: return
            val changed = if (entity.isCheck) {
                fragment.toggleSelection(entity, isSelected = false)
            } else {
                if (fragment.selectedCount >= fragment.getMaxSelectable()) {
                    return
                }
                fragment.toggleSelection(entity, isSelected = true)
            }
            if (changed.isEmpty()) {
                return
            }
            fragment.updateSelectionState(entity.isCheck)
            fragment.refreshItems(isFromItemSelect = true, changedIndexes = changed)
            fragment.binding.galleryMultipleCompleteBtn.isEnabled = fragment.selectedCount != 0
            if (fragment.selectedCount == 0) {
                fragment.binding.galleryMultipleTips.text = "请选择照片/视频"
            } else {
                fragment.binding.galleryMultipleTips.text = "您已选择${fragment.selectedCount}段素材"
            }
            if (entity.isCheck && fragment.autoDismiss && fragment.getMaxSelectable() == 1) {
                ConfirmCompressAction(fragment).invoke(fragment.binding.galleryMultipleCompleteBtn)
            }
        }
    }
}
