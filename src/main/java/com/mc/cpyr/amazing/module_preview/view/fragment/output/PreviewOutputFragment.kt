/*
 * Plays a finished output video on a loop with save and WeChat share actions, and shows a
 * two-column feed of recommended templates below it. initView reads the template, path and type
 * from ArgumentsHolder, sets the global player config and starts playback. It also hands this
 * fragment to observer and listener classes that react to view model LiveData, list scrolling and
 * dialog results. A view-lifecycle observer releases the player on pause and uses wasPaused to
 * choose between a full restart and a plain resume. The file at outputPath is deleted in
 * onDestroyView.
 */
package com.mc.cpyr.amazing.module_preview.view.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.init3.EventDispatcher
import app.init3.AppSdk
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.common.core.data.args.ArgumentsHolder
import app.support.util.SpUtil as Store
import app.log.VLog
import com.drakeet.multitype.ItemViewBinder
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import player.controller.PreviewVideoController
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import com.mc.cpyr.amazing.module_preview.R
import app.preview.holder.PreviewRenderBannerHolder
import app.preview.binding.PreviewPageBinding as PreviewFragmentOutputBinding
import app.preview.dialog.PreviewTipsDialog
import app.preview.adapter.PreviewViewHolder
import com.mc.app.module.preview.ui.listener.ExposureScrollListenerHolder
import app.preview.fusion.PreviewOutputEventObserver
import com.mc.app.module.preview.ui.listener.RecommendListObserver
import app.preview.fusion.ShareStateObserver
import app.preview.fusion.ShareDialogResultConsumer
import app.preview.fusion.TemplateItemClickListener
import app.preview.fusion.TemplateRangeLambda
import app.preview.vm.PreviewOutputViewModel
import app.camera.utils.VideoAdHelper
import app.loading.ui.LoadingViewModel
import app.model2.VideoTemplate
import app.share.wx.dialog.WxShareDialog
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import com.mc.cpyr.wxsdk.WXManager
import exposure.scroll.ExposureScrollListener
import com.mc.bririnex.utils.event.RvEventHelper
import app.common.util.CommonUtils
import lib.data.base.ext.setOnClickAction
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

@Route(path = "/preview/fm/output")
class PreviewOutputFragment : BindingFragment<PreviewFragmentOutputBinding>() {

    /**
     * When true, handleBack navigates straight to the entrance route and skips the confirmation
     * dialog.
     */
    var returnToMain = false
    /**
     * Set on ON_PAUSE after the player is released and cleared on the next ON_RESUME, which then
     * restarts playback through playVideo instead of calling resume.
     */
    var wasPaused = false
    var isLastSaved = false

    /**
     * Comes from the "path" argument and serves as the player URL and the source for save and
     * share. Null skips all three.
     */
    var outputPath: String? = null
    var template: VideoTemplate? = null
    /**
     * Scoped to this fragment; NewInstanceFactory needs the view model to have a no-argument
     * constructor.
     */
    val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PreviewOutputViewModel::class.java)
    }
    val loadingViewModel by lazy {
        // Scoped to the host activity, so every fragment of that activity using this provider gets
        // the same instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LoadingViewModel::class.java)
    }
    /**
     * Stays -1 when no "type" argument is passed; the value 2 logs the manufacture-complete event
     * in initView.
     */
    var fragmentType: Int = -1

    val playerController: PreviewVideoController by lazy {
        // Built on first use inside playVideo and adds binding.videoComponent, so it needs the
        // view binding to exist by then.
        PreviewVideoController(requireContext()).apply { addControlComponent(binding.videoComponent, true) }
    }

    val exposureTracker by lazy {
        RvEventHelper()
    }

    /**
     * Tied to viewLifecycleOwner, so it must not be touched before the view is created.
     */
    val wxManager by lazy { WXManager(requireContext(), viewLifecycleOwner) }

    fun getType(): Int {
        return fragmentType
    }


    fun playVideo() {
        val videoView = binding.videoView
        // The URL is set only when a path exists; otherwise the view keeps whatever URL it had.
        outputPath?.let { videoView.setUrl(it) }
        videoView.setLooping(true)
        videoView.setScreenScaleType(5)
        videoView.setVideoController(playerController)
        // The start call is posted to the view's queue, so it runs after the rest of the current
        // setup has finished.
        videoView.post {
            videoView.start()
        }
    }

    fun handleBack() {
        // The route comes from the stored "param_entrance" value, and an empty value falls back to
        // "/app/main".
        var param_entrance = Store.getString("param_entrance")
        if (param_entrance.isEmpty()) {
            param_entrance = "/app/main"
        }

        if (returnToMain) {
            ARouter.getInstance().build(param_entrance).navigation()
            EventDispatcher.logError("Z_photo_saved_return")
        } else {
            CommonUtils.dialog(this).show {
                val dialog = PreviewTipsDialog.newInstance(
                    null,
                    getString(R.string.preview_back_tips_tx)
                )
                // Only BUTTON_POSITIVE navigates and logs; any other result leaves the user on
                // this page.
                dialog.showForResult(childFragmentManager, "PreviewTipsDialogFragment").subscribeBy(onNext = {
                    if (it == DialogInterface.BUTTON_POSITIVE) {
                        ARouter.getInstance().build(param_entrance).navigation()
                        EventDispatcher.dispatch(
                            "Z_photo_succeed_page_return",
                            mapOf("module" to template?.tempTitle.orEmpty())
                        )
                    }
                })
            }
        }
    }

    override fun onFirstResume() {
        VLog.scoped("preview::").log("outputPath: $outputPath")
        binding.toolbar.setTitle(getString(R.string.preview_output_title_tx))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PreviewFragmentOutputBinding {
        return PreviewFragmentOutputBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = vm

    override fun initData() {}

    /**
     * The output file is removed with the view. Any exception is printed and swallowed so teardown
     * carries on.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            outputPath?.let { path ->
                val file = File(path)
                file.delete()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // The view-lifecycle observer in initView also releases the player on pause and records
        // wasPaused.
        binding.videoView.release()
    }

    override fun initView() {
        val args = ArgumentsHolder.getInstance()

        // These are unchecked nullable casts: a missing argument gives null, but a present value
        // of another type throws ClassCastException.
        template = args.getArgument("tpl") as VideoTemplate?
        outputPath = args.getArgument("path") as String?
        this.fragmentType = args.getArgument("type") as Int? ?: -1
        if (template?.tempTitle != null) {
            EventDispatcher.dispatch(
                "Z_photo_succeed_page_show",
                mapOf("module" to template?.tempTitle!!)
            )
        }
        if (fragmentType == 2) {
            EventDispatcher.logError("Z_videocreation_manufacture_complete")
        }

        // This sets a process-wide player config and has to come before playVideo so the player
        // uses the Android MediaPlayer factory.
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory())
                .build()
        )
        playVideo()

        vm.errorEvents.observe(viewLifecycleOwner, ShareStateObserver(this))
        vm.uriResult.observe(viewLifecycleOwner, PreviewOutputEventObserver(this))
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.list.layoutManager = layoutManager
        val bindingAdapter = MultiTypeAdapter()

        bindingAdapter.register(VideoTemplate::class, TemplateAdapter())
        binding.list.adapter = bindingAdapter

        exposureTracker.setupLifeListener(viewLifecycleOwner)


        // The exposure listener uses TemplateRangeLambda to turn visible positions into items of
        // this adapter.
        binding.list.addOnScrollListener(
            ExposureScrollListener(exposureTracker, TemplateRangeLambda(this, bindingAdapter))
        )
        // Results requested by fetchRecommendTpl reach the adapter through RecommendListObserver.
        vm.outputItems.observe(this, RecommendListObserver(this, bindingAdapter))

        vm.fetchRecommendTpl()

        // The first ON_RESUME finds wasPaused false and resumes the player playVideo already
        // started. After a pause released it, the next resume reattaches the controller and loads
        // the path again.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (wasPaused) {
                        binding.videoView.setVideoController(playerController)
                        playVideo()
                        wasPaused = false
                    } else {
                        binding.videoView.resume()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // The controller is detached before release; the ON_RESUME branch reattaches
                    // it.
                    binding.videoView.setVideoController(null)
                    binding.videoView.release()
                    wasPaused = true
                }

                Lifecycle.Event.ON_DESTROY -> {
                    binding.videoView.setVideoController(null)
                    binding.videoView.release()
                }

                else -> {}
            }
        })
        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                handleBack()
            }

            // "Done" closes the whole host activity rather than just this fragment.
            override fun onDoneClick() {
                EventDispatcher.logError("Z_photo_succeed_page_remake_click")
                requireActivity().finish()
            }
        })
        binding.saveLayout.setOnClickAction {
            EventDispatcher.logError("Z_photo_succeed_page_save_click")
            // Without a path nothing is saved, but the click is still logged.
            outputPath?.let { path ->
                vm.saveVideo(requireContext(), path)
            }
        }

        // The share entry is hidden whenever AppSdk.isAudited() returns true.
        if (AppSdk.isAudited()) {
            binding.shareLayout.visibility = View.GONE
        } else {
            binding.shareLayout.visibility = View.VISIBLE
        }
        binding.shareLayout.setOnClickAction {
            EventDispatcher.logError("Z_photo_saved_share_click")
            outputPath?.let { path ->
                EventDispatcher.logError("Z_videocreation_save_sharewechat")
                EventDispatcher.logError("Z_photo_saved_floating_show")
                val bundle = Bundle()
                // The type is passed to the dialog as the string "100", not as an int.
                bundle.putString("param_type", "100")
                val dialog = WxShareDialog()
                dialog.arguments = bundle
                // The consumer receives both the fragment and the path so it can act on the chosen
                // share target.
                dialog.showForResult(childFragmentManager, "WXShareDialog").subscribe(ShareDialogResultConsumer(this, path))
            }
        }


        VideoAdHelper.show("xcym_msg", binding.nativeAd, viewLifecycleOwner, PreviewRenderBannerHolder(), ExposureScrollListenerHolder(this))
    }

    /**
     * It is declared inner so it can use the fragment's getString and expose the fragment to the
     * click listener.
     */
    inner class TemplateAdapter : ItemViewBinder<VideoTemplate, PreviewViewHolder>() {
        /**
         * TemplateItemClickListener is handed this binder, not the fragment, and reaches the
         * fragment through this property.
         */
        val outerFragment: PreviewOutputFragment get() = this@PreviewOutputFragment

        override fun onBindViewHolder(holder: PreviewViewHolder, item: VideoTemplate) {
            holder.itemView.setOnClickListener(TemplateItemClickListener(this, item, holder))
            // The ratio comes from the video size first, then the image size, else 9:16. For
            // example, microVideoUrl set with width 0 and an image of 720x1280 gives 720x1280.
            if (item.microVideoUrl != null && item.microVideoWidth > 0 && item.microVideoHeight > 0) {
                holder.imageView.setRatioFromSize(item.microVideoWidth, item.microVideoHeight)
            } else if (item.imgUrl != null && item.imgWidth > 0 && item.imgHeight > 0) {
                holder.imageView.setRatioFromSize(item.imgWidth, item.imgHeight)
            } else {
                holder.imageView.setRatioFromSize(9, 16)
            }
            // A null plColor, or one parseColor rejects (for example "#zz"), falls back to the
            // same blue placeholder.
            val defaultColor = item.plColor?.let {
                try {
                    Color.parseColor(it)
                } catch (e: Throwable) {
                    Color.parseColor("#03A9F4")
                }
            } ?: Color.parseColor("#03A9F4")

            // materialUrl is preferred; a null or blank value falls back to imgUrl, which may
            // itself be null.
            val cover = if (item.materialUrl.isNullOrBlank()) item.imgUrl else item.materialUrl
            holder.imageView.visibility = View.VISIBLE
            GlideApp.with(holder.imageView)
                .load(cover)
                .placeholder(
                    ColorDrawable(
                        defaultColor
                    )
                )
                .into(holder.imageView)
            holder.titleView.text = item.tempTitle
            holder.likeCountView.text = item.getLikeCntText()
            // Every item gets the same "hot" tag, whatever the template.
            holder.tagView.text = getString(R.string.preview_hot_tx)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PreviewViewHolder {
            return PreviewViewHolder(inflater.inflate(R.layout.preview_item_template, parent, false))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
