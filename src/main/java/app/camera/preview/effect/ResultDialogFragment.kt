/*
 * Shows a full-screen-width dialog with a captured photo, loaded from the "path" argument. Each of
 * its three buttons logs its own event, sets a result code and dismisses the dialog. Close and
 * reset both report -2, and complete reports -1. One listener class serves all three buttons and
 * picks its action by index.
 */
package app.camera.preview.effect

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import camera.databinding.CameraToolbarBinding as CameraFragmentResultBinding
import app.base.lib.core.dialog.BaseDialogFragment
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import app.base.core.lib.util.screen.ScreenSize
import app.init3.EventDispatcher
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ResultDialogFragment : BaseDialogFragment() {
    lateinit var binding: CameraFragmentResultBinding
    /**
     * The dialog width is taken from the screen width, so the dialog spans the whole display.
     */
    override fun getDialogWidth(): Int = ScreenSize.getScreenWidth()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CameraFragmentResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The page-show event is logged each time onActivityCreated runs, including after the
        // activity is recreated.
        EventDispatcher.logError("Z_photo_result_page_show")
        // A missing argument becomes an empty string, which is still handed to Glide as the load
        // source.
        val path = arguments?.getString("path") ?: ""
        GlideApp.with(binding.cameraResultIv)
            .load(path)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .centerCrop()
            .into(binding.cameraResultIv)
        // Index 0 is close, 1 is reset and 2 is complete, and onClick switches on these indices.
        binding.cameraCloseBtn.setOnClickListener(ResultClickListener(0, this))
        binding.cameraBottomResetBtn.setOnClickListener(ResultClickListener(1, this))
        binding.cameraBottomCompleteBtn.setOnClickListener(ResultClickListener(2, this))
    }

    override fun onReady() {}
    override fun createBackground(): Drawable {
        // A color of 0 is fully transparent, so only the dialog's own layout is drawn.
        return ColorDrawable(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogTheme(): Int = -1

    /**
     * Holds the target as Any and casts it to ResultDialogFragment at click time, so the target
     * must be that fragment.
     */
    class ResultClickListener : View.OnClickListener {
        @JvmField
        val index: Int
        @JvmField
        val target: Any

        constructor(index: Int, target: Any) {
            this.index = index
            this.target = target
        }

        override fun onClick(v: View) {
            when (index) {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                0 -> {
                    EventDispatcher.logError("Z_photo_result_page_turnoff_click")
                    (target as ResultDialogFragment).setResultCode(-2)
                    (target as ResultDialogFragment).dismissAllowingStateLoss()
                }
                // Reset reports the same -2 code as close, so a caller cannot tell the two apart
                // by the code alone.
                1 -> {
                    EventDispatcher.logError("Z_photo_result_page_Remake_click")
                    (target as ResultDialogFragment).setResultCode(-2)
                    (target as ResultDialogFragment).dismissAllowingStateLoss()
                }
                // Only complete reports -1.
                2 -> {
                    EventDispatcher.logError("Z_photo_result_page_complete_click")
                    (target as ResultDialogFragment).setResultCode(-1)
                    (target as ResultDialogFragment).dismissAllowingStateLoss()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
