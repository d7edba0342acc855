/*
 * Shows a vertically paged, full-screen preview of the wallpapers passed in through the fragment
 * arguments, and lets the user unlock, download and apply the current one. onFirstResume reads the
 * list and start index, fills a multi-type adapter with wallpaper entries and ad cards, attaches
 * it to a paging layout manager whose page changes go to DetailPageCallback, and wires the single
 * action button. Until that button's defaultContent equals "应用", it acts as an unlock: it shows
 * the setting dialog and starts a download at the same time. Images download through downImageFile
 * on the IO dispatcher. Videos download through an OkHttp call into the app's external pictures
 * folder, and isDownloadComplete records the outcome. After that, the same button applies the
 * wallpaper: a tip dialog for images, or the system live-wallpaper chooser for videos.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter as ImageAdapter
import app.base.di.AppComponentHolder as AppGlobals
import app.base.core.lib.util.screen.ScreenSize
import app.log.VLog
import network.HttpClients
import com.ext.util.core.dimension.dp2px
import com.mc.cpyr.lib_base.dialog.DialogFragmentViewModel
import app.base.ui.BindingFragment
import app.wallpaper.adapter.AdImageSize
import app.wallpaper.adapter.AdCardAdapter as AdViewBinder
import app.wallpaper.adapter.WallpaperAdAdapter
import app.dialog2.WallpaperSettingDialog
import app.model.WallpaperParamEntity
import app.guide.view.FingerGuideView as HandGuideView
import app.player.ui.VideoPlayer as WpPreviewPresenter
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
import app.wallpaper.dialog.WallpaperTipDialog as LockScreenTipDialog
import wallpaper.fragment.widget.ImageInfoPopup as WallpaperSourcePopup
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import app.wallpaper.vm.BitmapViewModel as WallpaperDetailViewModel
import app.wallpaper.tab.AdDialogLambda
import app.wallpaper.tab.DetailPageCallback
import app.wallpaper.tab.DetailStatusObserver
import app.wallpaper.tab.downImageFile
import app.init3.EventTracker
import com.sdk.core.lib.ad.isSuccessByWatchVideo
import com.tencent.mmkv.MMKV
import com.tool.click.util.setOnSafeClickListener as setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import video.live.wallpaper.VideoWallpaperService
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Reached through ARouter at this path. The arguments must carry wp_image_index and
 * wp_image_show_list, which onFirstResume reads.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment: BindingFragment<WallpaperFragmentDetailBinding>() {
    /**
     * A new popup is created on every info click, and this field only keeps the latest one.
     */
    private var popupWindow: WallpaperSourcePopup? = null
    /**
     * Created in onFirstResume. startPlay dereferences it with !!, so startPlay must not run
     * before then.
     */
    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * For images it becomes true as soon as the IO coroutine starts. For videos the OkHttp
     * callback thread sets it to the download result. The video apply branch does nothing but show
     * a toast until this is true.
     */
    var isDownloadComplete: Boolean = false

    /**
     * Flipped on every item tap. When true, wallpaperMlGroup is shown and the unlock button is
     * hidden; when false, the reverse.
     */
    private var isGroupVisible = false
    private val imageAdapter = ImageAdapter()
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Stays -1 until onFirstResume reads the arguments. isImageType and isVideoType index the list
     * with it, so they need a valid index by the time they are called.
     */
    var bigImageIndex = -1
    /**
     * Replaced by the parcelable list from the arguments. The adapter renders WallpaperParamEntity
     * and AdImageSize items from it.
     */
    var wallpaperList: List<Any> = mutableListOf()
    /**
     * Lazy, so it is first created when the unlock branch shows the setting dialog.
     */
    val dialogViewModel by lazy {
        DialogFragmentViewModel(this)
    }

    /**
     * Holds the flag that limits the swipe guide to one showing.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Both branches show the play icon; only the text changes, depending on isSuccessByWatchVideo.
     * It runs at setup and again each time the setting dialog returns a result.
     */
    fun updateUnlockButton() {
        if (isSuccessByWatchVideo()) {
            binding.btnAdUnlock.setContentText("解锁壁纸")
            binding.btnAdUnlock.setPlayImgVisible(true)
        } else {
            binding.btnAdUnlock.setContentText("看视频解锁壁纸")
            binding.btnAdUnlock.setPlayImgVisible(true)
        }
    }
    /**
     * Renames the generated getter for the lazy property so it does not clash on the JVM with the
     * explicit getPreviewPresenter function.
     */
    @get:JvmName("previewPresenterValue")
    private val previewPresenter by lazy {
        WpPreviewPresenter(
            requireContext(),
            this@WallpaperDetailFragment
        )
    }
    /**
     * Uses the activity's ViewModelStore with NewInstanceFactory, so every fragment in that
     * activity gets the same instance, built with a no-argument constructor.
     */
    val detailViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperDetailViewModel::class.java)
    }

    /**
     * Returns true only when the entry at bigImageIndex is a WallpaperParamEntity with fileType
     * "2". Ad items give false. For example, fileType "1" gives false here but true in
     * isImageType.
     */
    fun isVideoType(): Boolean {
        if (wallpaperList[bigImageIndex] is WallpaperParamEntity) {
            val imgShow = wallpaperList[bigImageIndex] as WallpaperParamEntity
            if (imgShow.fileType == "2") {
                return true
            } else {
                return false
            }
        }
        return false
    }
    /**
     * Same test as isVideoType, but it matches fileType "1"; any other value or item type gives
     * false.
     */
    fun isImageType(): Boolean {
        if (wallpaperList[bigImageIndex] is WallpaperParamEntity) {
            val imgShow = wallpaperList[bigImageIndex] as WallpaperParamEntity
            if (imgShow.fileType == "1") {
                return true
            } else {
                return false
            }
        }
        return false
    }

    // 翻页后在对应条目上展示图片或播放视频
    fun startPlay(position: Int) {
        VLog.scoped("magic:cam").d("开始播放 = $position")
        // If the page at this position is not laid out yet, the lookup returns null and the call
        // only logs, so nothing is shown or played for it.
        if (viewPagerLayoutManager!!.findViewByPosition(position) == null) {
            VLog.scoped("magic:cam").d("findViewByPosition为空")
        } else {
            val itemView = viewPagerLayoutManager!!.findViewByPosition(position) ?: return
            val rootView = itemView.findViewById<ViewGroup>(R.id.rl_container)
            VLog.scoped("magic:cam").d("开始播放啦啦啦")
            val ivCover = rootView.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
            val mediaContainer = rootView.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
            // The media type comes from the entry at bigImageIndex, while the URL comes from
            // position. The cast at position needs a WallpaperParamEntity there.
            if (isImageType()) {
                VLog.scoped("magic:cam").d("图片类型")
                ivCover.visibility = View.VISIBLE
                // Stops the shared player before showing a still image, so video from an earlier
                // page does not keep running.
                getPreviewPresenter().stop()
                // Overriding to the screen width and height makes Glide decode the image at
                // full-screen size.
                Glide.with(ivCover)
                    .load((wallpaperList[position] as WallpaperParamEntity).imageUrl)
                    .override(ScreenSize.getScreenWidth(), ScreenSize.getScreenHeight())
                    .into(ivCover)
            } else if (isVideoType()) {
                VLog.scoped("magic:cam").d("视频类型")
                // Plays into this item's media container. The observer gets the cover ImageView so
                // it can react to playback status for this page.
                getPreviewPresenter().play(mediaContainer, (wallpaperList[position] as WallpaperParamEntity).imageUrl,
                    DetailStatusObserver(this, ivCover))
            }
        }
    }

    /**
     * Reads the arguments on the first resume only. The list key must be present because of the
     * !!, and the item at the start index must be a WallpaperParamEntity for the title cast.
     */
    override fun onFirstResume() {
        this.getArguments()?.let {
            bigImageIndex = it.getInt("wp_image_index")
            wallpaperList = it.getParcelableArrayList<Parcelable>("wp_image_show_list")!!
        }
        VLog.scoped("magic:cam").d("WP带过来的参数为= ${wallpaperList.size}")
        VLog.scoped("magic:cam").d("WP带过来的参数bigImageIndex为= $bigImageIndex")

        binding.title.text = (wallpaperList[bigImageIndex] as WallpaperParamEntity).imageText
        imageAdapter.apply {
            // Tapping a wallpaper page toggles between the info group and the unlock button.
            register(WallpaperParamEntity::class, WallpaperAdAdapter(object : WallpaperAdAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    isGroupVisible = !isGroupVisible
                    if (isGroupVisible) {
                        binding.wallpaperMlGroup.visibility = android.view.View.VISIBLE
                        binding.btnAdUnlock.visibility = android.view.View.GONE
                    } else {
                        binding.wallpaperMlGroup.visibility = android.view.View.GONE
                        binding.btnAdUnlock.visibility = android.view.View.VISIBLE
                    }
                }
            }))
            // Ad items are rendered by AdViewBinder, which receives this fragment and the "sy_msg"
            // string.
            register(AdImageSize::class, AdViewBinder(this@WallpaperDetailFragment, "sy_msg"))
            items = wallpaperList
        }
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        binding.imageRecycleView.adapter = imageAdapter
        binding.imageRecycleView.layoutManager = viewPagerLayoutManager
        viewPagerLayoutManager!!.setOrientation(1)
        // Page-change events go to DetailPageCallback, which receives this fragment.
        viewPagerLayoutManager!!.pageChangeListener = DetailPageCallback(this)
        updateUnlockButton()
        binding.btnAdUnlock.setOnSingleClickListener {
            // The button's role is chosen only by its defaultContent text: "应用" applies the
            // wallpaper, and any other text unlocks it.
            if (binding.btnAdUnlock.defaultContent=="应用"){
                EventTracker.onEvent("Z_wallpaper_preview_use_click")
                EventTracker.onEvent("Z_wallpaper_using_use_click") //(解锁后)壁纸预览页面-使用按钮点击
                if (isImageType()){
                    val lockScreenTipDialog = LockScreenTipDialog()
                    lockScreenTipDialog.show(getParentFragmentManager(), "LockScreenTipDialog")
                }else if (isVideoType()){
                // 设置为动态壁纸
                if (isDownloadComplete){
                    VLog.scoped("magic:cam").d("准备销毁壁纸")
                    val sp: WallpaperManager? = WallpaperManager.getInstance(requireContext())
                    val wi: WallpaperInfo? = sp?.wallpaperInfo
                    // 当前动态壁纸是否已是本应用的服务
                    val isMine = if (wi != null) {
                        // The current live wallpaper counts as this app's own only when its
                        // component class name equals the fully qualified name of
                        // VideoWallpaperService. In that case only the success toast is shown.
                        val className = wi.component.className
                        VLog.scoped("magic:cam").d("class name = $className")
                        VLog.scoped("magic:cam").d("video simpleName = ${VideoWallpaperService::class.simpleName}")
                        VLog.scoped("magic:cam").d("video qualifiedName = ${VideoWallpaperService::class.qualifiedName}")
                        (className.isNotEmpty() && className == VideoWallpaperService::class.qualifiedName)
                    } else false
                    if (isMine){
                        Toast.makeText(AppGlobals.baseAppComponent.application(), "壁纸设置成功", Toast.LENGTH_SHORT).show()
                    }else {
                        VLog.scoped("magic:cam").d("准备设置壁纸")
                        // Opens the system live-wallpaper preview with VideoWallpaperService
                        // already selected.
                        val intent = Intent()
                        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            ComponentName(requireContext(), VideoWallpaperService::class.java))
                        // Each apply replaces this static callback, so only the last one
                        // registered shows the success toast when the service invokes it.
                        VideoWallpaperService.wallpaperCallback = {
                            Toast.makeText(AppGlobals.baseAppComponent.application(), "壁纸设置成功", Toast.LENGTH_SHORT).show()
                        }
                        startActivity(intent)
                    }

                }else{
                    // Shown while the video download is still running, or after it has failed,
                    // because both leave isDownloadComplete false.
                    Toast.makeText(AppGlobals.baseAppComponent.application(), "壁纸正在下载", Toast.LENGTH_SHORT).show()
                }
                }
            }else { //解锁按钮 //下载壁纸
                EventTracker.onEvent("Z_wallpaper_preview_unlock_click")
                // When the dialog returns a result, the button text is refreshed first and then
                // the result is passed to AdDialogLambda.
                dialogViewModel.showDialog(WallpaperSettingDialog(), childFragmentManager, "WallpaperSettingDialog") {
                    updateUnlockButton()
                    AdDialogLambda(this)(it)
                }
                // The download starts right away, alongside the dialog, not after the dialog has
                // finished.
                if (isImageType()){
                    lifecycleScope.launch(Dispatchers.IO) {
                        isDownloadComplete = true
                        // The lock/home dialog sets the picture it finds in the page's bitmap holder.
                        downImageFile()
                    }
                }else if (isVideoType()){
                    // getExternalFilesDir can return null. File with a null parent then treats
                    // "wallpaper.mp4" as a relative path.
                    val externalFilesDir = AppGlobals.baseAppComponent.application().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val path = File(externalFilesDir?.absolutePath, "wallpaper.mp4").absolutePath
                    VLog.scoped("magic:cam").d("path = $path")

                    // The URL is taken from bigImageIndex, the same entry the type checks used.
                    val imageUrl = (wallpaperList[bigImageIndex] as WallpaperParamEntity).imageUrl
                    // Runs on OkHttp's callback thread, not the main thread.
                    val listener: (Boolean) -> Unit = { isSuccess ->
                        isDownloadComplete = isSuccess
                    }
                    val request = Request.Builder().url(imageUrl).build()
                    val okHttpClient = HttpClients.create(false, false)
                    var len = 0
                    // One 2048-byte buffer is reused for every read of this download.
                    val buf = ByteArray(2048)
                    val file = File(path)
                    // Every video download goes to the same file, so the old copy is removed
                    // before the new request starts.
                    if (file.exists())
                        file.delete()
                    // The call is asynchronous; the click handler returns before any bytes arrive.
                    okHttpClient.newCall(request).enqueue(object: Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        listener(false)
                        e.printStackTrace()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A non-2xx status closes the response and reports failure without
                        // touching the file.
                        if (!response.isSuccessful) {
                            response.close()
                            listener(false)
                            return
                        }
                        val data = response.body?.byteStream()
                        val out: OutputStream

                        try {
                            out = FileOutputStream(file)
                            // Copies in chunks of up to 2048 bytes. For example, a 5000-byte body
                            // is written as 2048, 2048 and 904 bytes, and then read returns -1.
                            while (data!!.read(buf).also { len = it } != -1) {
                                out.write(buf, 0, len)
                            }
                            out.flush()
                            out.close()
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            listener(false)
                            return
                        } catch (e: IOException) {
                            e.printStackTrace()
                            listener(false)
                            return
                        }
                        // Success is reported only after every byte has been written and the
                        // stream has been flushed and closed.
                        listener(true)
                    }
                })

                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentDetailBinding {
        // Inflated with attachToParent set to false, so the fragment machinery adds the root view
        // itself.
        return WallpaperFragmentDetailBinding.inflate(inflater, container, false)
    }

    override fun setupListeners() {
        binding.wallpaperBack.setOnClickListener {
            EventTracker.onEvent("Z_wallpaper_preview_page_return")
            EventTracker.onEvent("Z_wallpaper_using_return_click") //(解锁后)壁纸预览页面-返回按钮点击
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        binding.wallpaperImgInfo.setOnSingleClickListener {
            VLog.scoped("magic:cam").d("壁纸来源被点击")
            popupWindow = WallpaperSourcePopup(requireActivity())
            popupWindow?.let {
                it.showAsDropDown(
                    binding.wallpaperImgInfo,
                    (-150).dp2px(),
                    DEFAULT_INDEX
                )
                // After the popup is shown, the host window's alpha is set to 0.7.
                val lp = requireActivity().window.attributes
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
            }
        }

        // The flag is written before the guide is added, so the guide appears only once for as
        // long as this MMKV storage keeps the value.
        if(mmkv.decodeInt("show_finger_up_down", 0) == 0){
            mmkv.encode("show_finger_up_down", 1)
            val simHandGide = HandGuideView(requireContext())
            // The guide is added to the window's decor view with MATCH_PARENT (-1) in both
            // directions, so it covers the whole screen.
            simHandGide.viewGroup = requireActivity().window.decorView as ViewGroup
            simHandGide.layoutParams = ViewGroup.LayoutParams(-1, -1);
            simHandGide.viewGroup!!.addView(simHandGide)
        }
    }

    /**
     * Returns the activity-scoped instance shared by every fragment in the activity.
     */
    override fun getViewModel(): WallpaperDetailViewModel {
        return detailViewModel
    }

    override fun onPageReady() {
    }

    /**
     * The presenter is created lazily on first use, and every later call returns that same
     * instance.
     */
    fun getPreviewPresenter(): WpPreviewPresenter {
        return previewPresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
