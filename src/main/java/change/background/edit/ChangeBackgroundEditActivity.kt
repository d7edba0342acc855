/*
 * Runs the background cutout edit screen. onPrepare inflates the data-binding layout and copies
 * the launch extras into fields, passing the selected image and the background name to the shared
 * view model. initView then sets up the window, the sticker view, the buttons, the observers and a
 * horizontal snapping thumbnail list, and finally asks the other view model to fetch thumbnail
 * data. The helper listener and observer classes each receive this activity and work through its
 * public fields. binding must be assigned in onPrepare before anything, stickerView included,
 * touches a view.
 */
package change.background.edit

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import androidx.recyclerview.widget.LinearSnapHelper
import io.reactivex.rxjava3.kotlin.subscribeBy

import core.frame.ui.page.base.activity.BaseActivity
import app.log.VLog
import app.init3.EventTracker
import net.fandroidnc.pbctsfun.R
import app.folder.adapter.PhotoAdapter
import app.share.status.changebg.databinding.ChangeBgActivityEditBinding as ChangeBgEditBinding
import app.changebg.impl.Base64ImageObserver
import app.changebg.impl.LoadErrorObserver as CutoutErrorObserver
import app.changebg.impl.ImageLoadAction
import app.changebg.impl.ImageLoadObserver
import app.changebg.impl.TabTitlesObserver
import app.changebg.impl.PhotoItemClickListener
import app.changebg.impl.FinishOnResultLambda as QuitDialogCallback
import app.changebg.impl.SaveClickHandler
import app.changebg.impl.StickerScrollListener
import app.changebg.impl.ThumbnailListObserver
import app.changebg.impl.TouchDownListener
import app.changebg.compress.ChangeBgEditViewModel
import app.dialog2.ChangeBgHandleImageDialog
import app.dialog2.ChangeBgTipsDialog
import app.network.api.ImgArr
import app.camera.vm.ChangeBgMainViewModel

import unnamed.ChangeBgClickAction
import unnamed.ImageResultObserver

/**
 * 背景抠图编辑页面
 */
@Route(path = "/change/background/edit")
class ChangeBackgroundEditActivity : BaseActivity() {

    /**
     * Resolved on first use, so reading it before onPrepare assigns binding throws
     * UninitializedPropertyAccessException.
     */
    val stickerView by lazy {
        binding.stickerView
    }

    lateinit var binding: ChangeBgEditBinding

    /**
     * Comes from this activity's ViewModelStore, so the same instance is returned on later calls
     * and survives configuration changes; NewInstanceFactory needs a no-argument constructor.
     */
    val editViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Holds the selected image, the background name and the cutout state and results observed in
     * initView.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgEditViewModel::class.java)
    }

    val layoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    val handleImageDialog by lazy {
        ChangeBgHandleImageDialog()
    }

    var tabIndex: Int = 0
    var bigImageIndex: Int = 0
    /**
     * The three lateinit fields are set only when the launch intent has extras; without extras,
     * reading them throws.
     */
    lateinit var currentImageUrl: String //当前的背景图片地址
    lateinit var currentImageName: String //当前的背景图片名称
    lateinit var selectFaceImage: String //选中待抠图的图片链接
    var isLoading: Boolean = false
    var isSelected: Boolean = false
    /**
     * Starts at -1, which is outside any list index.
     */
    var lastPosition: Int = -1
    var selectedIndex = 0
    var pageSelections = hashMapOf<Int, List<Int>>()
    var items: MutableList<ImgArr> = ArrayList()
    lateinit var thumbnailAdapter: PhotoAdapter

    override fun onPrepare(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)

        intent.extras?.apply {
            // getInt returns 0 when the key is absent.
            tabIndex = getInt("tab_index")
            VLog.scoped("magic:cam").log("tabIndex 为 = $tabIndex")
            bigImageIndex = getInt("big_image_index")
            VLog.scoped("magic:cam").log("bigImageIndex = $bigImageIndex")
            // getString gives null for a missing key, and calling toString() on that null yields
            // the text "null", so a missing extra never fails here.
            currentImageUrl = getString("current_image_url").toString()
            VLog.scoped("magic:cam").log("图片链接为 = $currentImageUrl")
            currentImageName = getString("current_image_name").toString()
            VLog.scoped("magic:cam").log("图片名称为 = $currentImageName")
            selectFaceImage = getString("select_face_image").toString()  //选中待抠图的图片链接
            VLog.scoped("magic:cam").log("选中待抠图的图片链接为 = $selectFaceImage")

            //设置待抠图的图片链接和图片名称
            sharedViewModel.selectFaceImage.update(selectFaceImage)
            // Pushed before initView registers its observers.
            sharedViewModel.currentImageName.update(currentImageName)
        }
    }

    override fun initView() {
        /**
         * 基本设置
         */
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // The flags are set again and replaced further down, so this value is soon
            // overwritten.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // layoutInDisplayCutoutMode exists only from Android P (API 28), so older devices skip
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = attributes
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The edited attributes have to be assigned back for the window to apply the
                // short-edges cutout mode.
                window.attributes = attributes
            }
        }

        //沉浸式状态栏
        val decorView = window.decorView
        // Drops LAYOUT_STABLE and adds LIGHT_STATUS_BAR, which draws dark status bar icons over
        // the transparent bar.
        val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = option
        EventTracker.track("Z_backgroud_cutout_page_show") //埋点：抠图编辑页面展示

        stickerView.apply {
            // 禁用编辑功能
            isEditable = false
            // invalidate redraws at once on this thread; postInvalidate queues another redraw
            // after the outline flag changes.
            invalidate()
            // 显示贴纸的的边框
            showOutLine = true
            postInvalidate()
        }

        /**
         * 按钮监听
         */
        //返回按钮
        binding.btnBack.setOnClickListener(ChangeBgClickAction(0, this))
        //取消按钮
        binding.editImagePart2.btnCancel.setOnClickListener(ChangeBgClickAction(1, this))
        //导入图片按钮
        binding.editImagePart2.btnInputPicture.setOnClickListener(ChangeBgClickAction(2, this))
        //保存图片按钮
        binding.editImagePart2.btnSavePicture.setOnClickListener(SaveClickHandler(this))
        //继续编辑按钮
        binding.editImagePart3.btnGoOnEdit.setOnClickListener(ChangeBgClickAction(3, this))
        //分享按钮
        binding.editImagePart3.btnSharePicture.setOnClickListener(ChangeBgClickAction(4, this))

        // MainScope runs the image load on the main dispatcher.
        MainScope().launch { ImageLoadAction(this@ChangeBackgroundEditActivity).load() }

        sharedViewModel.base64Image.observe(this, Base64ImageObserver(this))
        // The integer passed to each ImageResultObserver tells it which of the three string
        // sources it is watching.
        sharedViewModel.currentImageName.observe(this, ImageResultObserver<String>(0, this))
        sharedViewModel.selectFaceImage.observe(this, ImageResultObserver<String>(1, this))
        sharedViewModel.cutoutState.observe(this, CutoutStateObserver(this))
        sharedViewModel.resultImage.observe(this, ImageResultObserver<String>(2, this))
        sharedViewModel.cutoutError.observe(this, CutoutErrorObserver(this))
        sharedViewModel.statusText.observe(this, ImageLoadObserver(this))

        //缩略图列表
        thumbnailAdapter = PhotoAdapter(items)
        // The adapter gets the same items list object that the activity holds.
        binding.editImagePart1.thumbnailRecycleView.adapter = thumbnailAdapter
        binding.editImagePart1.thumbnailRecycleView.layoutManager = layoutManager

        //列表滑动后对齐到子项
        val snapHelper: SnapHelper = LinearSnapHelper()
        // After a scroll or fling, the nearest thumbnail is snapped into alignment.
        snapHelper.attachToRecyclerView(binding.editImagePart1.thumbnailRecycleView)

        thumbnailAdapter.setOnItemClickListener(PhotoItemClickListener(this))

        //缩略图列表触摸监听
        binding.editImagePart1.thumbnailRecycleView.setOnTouchListener(TouchDownListener(this@ChangeBackgroundEditActivity))

        binding.editImagePart1.thumbnailRecycleView.addOnScrollListener(StickerScrollListener(this@ChangeBackgroundEditActivity))

        //加载缩略图列表
        editViewModel.getImageDataFromNet()
        editViewModel.imageResult.observe(this, ThumbnailListObserver(this))
        editViewModel.imageUrls.observe(this, TabTitlesObserver(this))
    }

    /**
     * 显示退出弹框
     * @param title 提示框的标题
     * @param subTitle 提示框的子标题
     */
    fun showQuitPopup(title: String, subTitle: String) {
        EventTracker.track("Z_backgroud_cutout_quitpopups_show") //埋点：退出抠图弹窗展示

        val bundle = Bundle()
        // These keys have to match the argument names that ChangeBgTipsDialog reads.
        bundle.putString("param_title", title)
        bundle.putString("param_subTitle", subTitle)
        val changeBgQuitDialog = ChangeBgTipsDialog()
        changeBgQuitDialog.arguments = bundle
        // Each result the dialog emits goes to the quit callback; "TipsDialog2" is the fragment
        // tag.
        changeBgQuitDialog.showForResult(supportFragmentManager, "TipsDialog2")
            .subscribeBy(onNext = QuitDialogCallback(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
