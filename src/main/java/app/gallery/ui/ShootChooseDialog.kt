/*
 * A transparent, wrap-content dialog anchored top-start that offers a picture row and a video row.
 * It reports the chosen row as an Int result through the reactive base dialog. Margins come from
 * DialogParams: the top margin from DialogTopProvider, and the left margin from "dialog_left" with
 * a 40 dp fallback. Both are lazy and read in createBinding, so callers must store them before
 * showing the dialog. Click handlers are attached in onActivityCreated, after createBinding has
 * assigned binding.
 */
package app.gallery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.ReactiveDialogFragment as BaseResultDialogFragment
import app.common.core.data.args.ArgumentsHolder as DialogParams
import app.common.ext.CommonExt
import com.tool.click.util.setOnSafeClickListener
import app.gallery.databinding.PictureVideoBindingBase
import app.common.utils.dp
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class ShootChooseDialog : BaseResultDialogFragment<Int>() {
    
    /**
     * This is resolved on first use in createBinding. If no "dialog_top" was stored, it is 0,
     * which puts the picture row at the window's top edge.
     */
    private val topMargin by lazy(DialogTopProvider)
    private val leftMargin by lazy {
        val dialogParams = DialogParams.getInstance()
        // The fallback is 40 dp converted to pixels, and requireContext means it is valid only
        // once the dialog is attached.
        CommonExt.getIntParam(dialogParams, "dialog_left") ?: dp(requireContext(), 40)
    }

    lateinit var binding: PictureVideoBindingBase

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PictureVideoBindingBase.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        val pictureLayoutParams = binding.pictureLayout.layoutParams as LinearLayout.LayoutParams
        pictureLayoutParams.leftMargin = leftMargin
        // Only the picture row gets the top margin; the video row receives just the left margin.
        pictureLayoutParams.topMargin = topMargin
        binding.pictureLayout.layoutParams = pictureLayoutParams
        val videoLayoutParams = binding.videoLayout.layoutParams as LinearLayout.LayoutParams
        videoLayoutParams.leftMargin = leftMargin
        binding.videoLayout.layoutParams = videoLayoutParams
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.pictureLayout.setOnSafeClickListener {
            // Each row dispatches its result before dismissing. dismissAllowingStateLoss still
            // closes the dialog if the host state has already been saved.
            dispatchResult(10001)
            dismissAllowingStateLoss()
        }
        binding.videoLayout.setOnSafeClickListener {
            dispatchResult(10002)
            dismissAllowingStateLoss()
        }
        // A tap on the root that no row handles dismisses the dialog without dispatching any
        // result.
        binding.rootLayout.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onReset() {
    }

    override fun getGravity(): Int = Gravity.START or Gravity.TOP
    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * A transparent window background leaves only the two rows visible over the album.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getResultObserver(): ReactiveFragmentResultObserver<Int>? {
        return BtnInterfaceObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
