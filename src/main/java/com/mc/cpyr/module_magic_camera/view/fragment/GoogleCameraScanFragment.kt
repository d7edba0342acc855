/*
 * Runs the scan/loading screen, which waits for a face-effect result before handing it to the
 * activity-scoped CameraResultViewModel. A successful FaceTypeManager.resultHolder value stores
 * the CameraData and its result items, then asks the view model to build the picture. When
 * resultLiveData later delivers a non-empty image, hasResultBitmap is set. finishLoadingIfReady
 * shows the result only once three gates are open: isReady is set, the bitmap has arrived and no
 * exit dialog is open. Meanwhile a looping scan line and a 0–99 progress animation run.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.lib_camera.FaceType

import app.base.di.AppComponentHolder
import app.log.VLog
import app.strings.FaceTypeManager
import app.model.CameraData
import app.dialog2.TipsDialogFragment
import app.base.ui.BindingFragment
import app.camera.animation.AnimationFlow
import com.mc.cpyr.module_magic_camera.R
import app.camera.databinding.LoadingResultBinding as MagicScanLoadingResultBinding
import app.fenriza.entity.FenriZaResultEntity
import app.fenriza.vm.CameraResultViewModel
import app.init3.EventDispatcher
import fenriza.ui.ScanProgressObserver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.common.utils.dp
import support.kit.common.flow.collectResult

@Route(path = "/magic/camera/google/scan")
class GoogleCameraScanFragment : BindingFragment<MagicScanLoadingResultBinding>() {

    /**
     * Read once when the fragment is constructed; a missing or null entry becomes an empty string.
     */
    private var resultTitle: String = (AppComponentHolder.instance.get("result_title") as String?) ?: ""
    private var resultFaceImage: String = (AppComponentHolder.instance.get("result_face") as String?) ?: ""

    /**
     * Filled from the view model when a successful result arrives; index 0 supplies the parameter
     * used for the picture and for showing the result.
     */
    private var resultItems: List<FenriZaResultEntity> = mutableListOf()
    private var faceResult: CameraData? = null
    /**
     * One of the three gates checked by finishLoadingIfReady; it is public and nothing in this
     * class sets it to true.
     */
    var isReady = false
    private var hasResultBitmap = false
    /**
     * While true, finishLoadingIfReady does nothing, so the result cannot replace the screen under
     * an open exit dialog.
     */
    var returnDialogShown = false
    private val animDurationMs = 800L
    private var scanAnimator: ObjectAnimator? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this instance;
     * NewInstanceFactory builds it through a no-argument constructor.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(CameraResultViewModel::class.java)
    }
    override fun getViewModel(): CameraResultViewModel = mViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MagicScanLoadingResultBinding {
        return MagicScanLoadingResultBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        FaceTypeManager.reportPoint("photo_effects_synthesis_loading")

        binding.loadingResultTitle.text = resultTitle

        mViewModel.resultLiveData.observe(this) {
            VLog.scoped("GoogleCameraScanFragment").debug("resultLiveData callback")
            // An empty img leaves hasResultBitmap false, so loading never finishes from this
            // callback.
            if (it.img.isNotEmpty()) {
                // The decoded bitmap is used only for the log line below; what counts is that an
                // image arrived.
                val bitmap = Base64.decode(it.img, Base64.DEFAULT).let {
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                }
                VLog.scoped("GoogleCameraScanFragment").debug("recycled = ${bitmap?.isRecycled}")
                hasResultBitmap = true
                finishLoadingIfReady()
            }
        }
        //直接显示的调用tx结果
        FaceTypeManager.resultHolder.observe(this) { res ->
            if (res != null && res.isSuccess) {
                // Only data that carries a bitmap is accepted; otherwise faceResult and
                // resultItems stay as they were.
                val cameraData = res.data as CameraData?
                if (cameraData?.bitmap != null) {
                    faceResult = cameraData
                    resultItems = mViewModel.getResultItems(faceResult)
                    handleImageByTxApi()
                }
            }
        }

        // 显示结果图
        Glide.with(binding.loadingResultScanFaceIv)
            .load(resultFaceImage)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dp(AppComponentHolder.baseAppComponent.context(), 115))
                    )
            )
            .into(binding.loadingResultScanFaceIv)
        // The image height is known only after layout. The icon slides from the top to that
        // height, e.g. 0 to 300 px on a 300 px image, in 800 ms. RESTART then jumps it back to the
        // top on every repeat.
        binding.loadingResultScanFaceIv.doOnLayout {
            VLog.scoped("GoogleCameraScanFragment").debug("height = ${binding.loadingResultScanFaceIv.height}")
            val scanAnim = ObjectAnimator.ofFloat(
                binding.loadingResultScanFaceIcon,
                "translationY",
                0f,
                binding.loadingResultScanFaceIv.height.toFloat()
            ).apply {
                duration = animDurationMs
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
            scanAnim.start()
            scanAnimator = scanAnim
        }

        //执行进度动画
        val animationFlow: AnimationFlow = AnimationFlow(viewLifecycleOwner) { liveData ->
            // Shows each step's percentage; at the end it marks the progress animation as done (the
            // result still waits for the bitmap and for the dialog to close).
            liveData.observe(viewLifecycleOwner, ScanProgressObserver(this))
        }
        // Stops at 99 so that the jump to 100 happens only in finishLoadingIfReady, once the
        // result is really ready.
        animationFlow.animate(binding.loadingResultScanProgress, 3000, 0f, 99f)

        binding.backButton.setOnClickListener {
            EventDispatcher.logError("Z_scan_page_return")
            FaceTypeManager.reportPoint("Z_scan_page_return")
            val title = getString(R.string.loading_back_tips_sub_title)
            showExitDialog(title)
        }

    }

    override fun onFirstResume() {
    }

    /**
     * 基于TX的结果处理
     * base64: String
     * type: FaceType
     * parameter: 默认取第一个结果项
     */
    private fun handleImageByTxApi() {
        VLog.scoped("GoogleCameraScanFragment").debug("handleImageByTxApi")
        val cameraData = faceResult
        val base64 = cameraData?.base64 ?: ""
        val type = cameraData?.type ?: FaceType.BACK_CHILDHOOD
        // Requires resultItems to hold at least one item. When faceResult is null, an empty base64
        // and BACK_CHILDHOOD are passed instead.
        mViewModel.changeResultPic(type, resultItems[0].parameter, base64, 0)
    }

    private fun showExitDialog(title: String, subTitle: String = "") {
        EventDispatcher.logError("Z_return_popup_show")
        // Set before the dialog shows so that a result arriving meanwhile is held back.
        returnDialogShown = true
        val arg = Bundle().apply {
            putString("param_title", title)
            putString("param_subTitle", subTitle)
            putBoolean("hide_cancel", false)
        }
        val dialog = TipsDialogFragment().apply { arguments = arg }
        dialog.showForResult(parentFragmentManager, "TipsDialog").collectResult { isClickOk ->
            if (isClickOk) {
                // Confirming leaves the whole activity, not just this fragment.
                requireActivity().finish()
            } else {
                // On cancel the gate reopens, and the check reruns at once in case the result
                // arrived while the dialog was open.
                returnDialogShown = false
                finishLoadingIfReady()
            }
        }
    }


    fun finishLoadingIfReady() {
        if (!returnDialogShown && isReady && hasResultBitmap) {
            binding.loadingResultScanProgress.progress = 100
            // showResult gets the first result item, or null when the list is empty.
            MainScope().launch {
                mViewModel.showResult(faceResult, resultItems.getOrNull(0))
            }
        }
    }

    override fun onDestroyView() {
        // The animator repeats forever, so it is cancelled here to stop it driving the icon of a
        // destroyed view.
        scanAnimator?.cancel()
        scanAnimator = null
        super.onDestroyView()
    }

}
