/*
 * Shows a full-screen, non-cancellable loading dialog with a face image, a looping scan line over
 * it and a progress bar driven by an animation. Completion depends on three flags. The result
 * observer sets resultReceived, ScanProgressObserver sets scanFinished on the animation's end
 * event, and returnPopupShowing is true while the return popup is open. Each of these paths calls
 * finishIfReady, so whichever condition settles last sets the bar to 100, posts the result and
 * dismisses the dialog. The back button opens a confirmation popup that can instead close the
 * dialog and finish the host activity.
 */
package app.syrirel.loadingresult

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.di.AppComponentHolder
import app.base.lib.core.dialog.BaseDialogFragment
import app.camera.animation.AnimationFlow
import app.dialog2.TipsDialogFragment
import app.init3.EventDispatcher
import app.log.VLog
import app.syrirel.R
import app.photo.databinding.LoadingResultBinding
import common.util.android.ext.CoroutineUtils
import app.strings.FaceTypeManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class LoadingResultDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Dismisses only when all three conditions hold. For example, a result arriving while the
         * bar is at 60 only sets resultReceived, and the later end event then passes the check.
         */
        fun finishIfReady(fragment: LoadingResultDialogFragment) {
            if (!fragment.returnPopupShowing && fragment.resultReceived && fragment.scanFinished) {
                fragment.binding.loadingResultScanProgress.progress = 100
                fragment.setResult(-3)
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private var resultTitle = ""
    private var resultFace = ""
    private var resultReceived = false
    /**
     * Internal rather than private so ScanProgressObserver can set it when the progress animation
     * ends.
     */
    internal var scanFinished = false
    /**
     * True while the return popup is open, which blocks finishIfReady so the dialog is not
     * dismissed underneath the popup.
     */
    private var returnPopupShowing = false
    private var scanAnimator: ObjectAnimator? = null

    override fun getDialogWidth(): Int = -1  // MATCH_PARENT

    override fun getDialogHeight(): Int = -1  // MATCH_PARENT

    lateinit var binding: LoadingResultBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        this.binding = LoadingResultBinding.inflate(inflater, container, false)
        return this.binding
    }

    override fun onInitViews() {

    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventDispatcher.logError("Z_scan_page_show")
        FaceTypeManager.reportPoint("photo_effects_synthesis_loading")
        // Being non-cancellable, together with the back-key listener, keeps the dialog open except
        // through finishIfReady or the popup's confirm path.
        this.dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // With no arguments both fields stay empty, while a bundle without a title falls back to
        // the app name.
        arguments?.let {
            resultFace = it.getString("result_face", "")
            resultTitle = it.getString("result_title", getString(R.string.app_name))
        }
        binding.loadingResultTitle.text = resultTitle
        this.observeResult()
        Glide.with(binding.loadingResultScanFaceIv)
            .load(resultFace)
            .apply(RequestOptions.bitmapTransform(
                MultiTransformation(CenterCrop(),
                    RoundedCorners(
                        CoroutineUtils.dp2px(
                            AppComponentHolder.baseAppComponent.getContext(), 115
                        )
                    )
                )))
            .into(binding.loadingResultScanFaceIv)
        // The scan line travels the image's full height, which is only known after layout. So the
        // animator starts now if the view is already laid out, and otherwise on its next layout
        // change.
        if (binding.loadingResultScanFaceIv.isLaidOut && !binding.loadingResultScanFaceIv.isLayoutRequested) {
            VLog.scoped("LoadingResultDialogFragment").debug("height = ${binding.loadingResultScanFaceIv.height}")
            scanAnimator = ObjectAnimator.ofFloat(binding.scanFaceIcon, "translationY",
                0F,
                binding.loadingResultScanFaceIv.height.toFloat()).apply {
                    duration = 800
                    // -1 is ValueAnimator.INFINITE, so the line keeps restarting from the top
                    // until it is cancelled in onDestroyView.
                    repeatCount = -1
                    repeatMode = ValueAnimator.RESTART
                    start()
                }
        } else {
            binding.loadingResultScanFaceIv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so the animator is created only once, not on every later
                    // layout pass.
                    view.removeOnLayoutChangeListener(this)
                    VLog.scoped("LoadingResultDialogFragment").debug("height = ${binding.loadingResultScanFaceIv.height}")
                    scanAnimator = ObjectAnimator.ofFloat(binding.scanFaceIcon, "translationY",
                        0F,
                        binding.loadingResultScanFaceIv.height.toFloat()).apply {
                        duration = 800
                        repeatCount = -1
                        repeatMode = ValueAnimator.RESTART
                        start()
                    }
                }
            })
        }
        // ScanProgressObserver receives the animation's events: each message updates the
        // percentage text and the bar, and the end event marks the scan finished.
        AnimationFlow(viewLifecycleOwner) {
            it.observe(viewLifecycleOwner, ScanProgressObserver(this))
        }.animate(binding.loadingResultScanProgress, 3000, 0.0f, 99.0f)
        binding.backButton.setOnClickListener(View.OnClickListener {
            EventDispatcher.logError("Z_scan_page_return")
            FaceTypeManager.reportPoint("Z_scan_page_return")
            val title = this@LoadingResultDialogFragment.getString(R.string.loading_back_tips_sub_title)
            EventDispatcher.logError("Z_return_popup_show")
            // Set before the popup shows so a result or end event arriving meanwhile cannot
            // dismiss this dialog.
            returnPopupShowing = true
            val bundle = Bundle()
            bundle.putString("param_title", title)
            bundle.putString("param_subTitle", "")
            bundle.putBoolean("hide_cancel", false)
            val tipsDialog = TipsDialogFragment()
            tipsDialog.arguments = bundle
            tipsDialog.showForResult(parentFragmentManager, "TipsDialog").subscribe { type ->
                // -1 means the user stays on the page, any other result leaves it
                if (type != -1) {
                    EventDispatcher.logError("Z_return_popup_confirm")
                    dismissAllowingStateLoss()
                    requireActivity().finish()
                } else {
                    EventDispatcher.logError("Z_return_popup_cancel")
                    returnPopupShowing = false
                    // Re-checks only when the bar shows 99, the last value given to the progress
                    // animation, so a result and an end event that both arrived while the popup
                    // was open still close the dialog here.
                    if (binding.loadingResultScanProgress.progress == 99) {
                        finishIfReady(this@LoadingResultDialogFragment)
                    }
                }
            }
        })
    }

    private fun observeResult() {
        // Only a non-null successful result sets the flag; failures and nulls are ignored and the
        // dialog stays open.
        FaceTypeManager.resultHolder.observe(this, Observer { result ->
            if (result != null && result.isSuccess) {
                resultReceived = true
                finishIfReady(this)
            }
        })
    }

    override fun onDestroyView() {
        // Stops the infinitely repeating animator before the views it moves are destroyed.
        scanAnimator?.cancel()
        scanAnimator = null
        super.onDestroyView()
    }

}
