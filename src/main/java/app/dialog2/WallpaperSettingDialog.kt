/*
 * Shows a wallpaper-setting dialog with a progress indicator and cancel and confirm buttons on a
 * transparent background. Back presses, outside touches and cancelling are disabled, so the dialog
 * closes only through a button. Each button's WallpaperButtonAction sets result -2 for cancel or
 * -1 for confirm, then dismisses.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.util.setDebouncedClickListener
import app.lib.camera.strings.bindings.WallpaperSettingWithBtnDialogBinding
import app.base.lib.core.dialog.BaseDialogFragment
import common.widget.LoadingDrawable

class WallpaperSettingDialog : BaseDialogFragment() {
    lateinit var binding: WallpaperSettingWithBtnDialogBinding
    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperSettingWithBtnDialogBinding.inflate(inflater, container, false)
        return binding
    }


    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onPrepareDialog() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog != null) {
            dialog?.setCancelable(false)
        }
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
        }
        if (dialog != null) {
            dialog?.setOnKeyListener(BackKeyListener())
        }
        binding.run {
            // An indeterminate LoadingDrawable replaces the progress bar's default spinner.
            val loadingDrawable = LoadingDrawable()
            wallpaperProgress.setIndeterminateDrawable(loadingDrawable)
            // setDebouncedClickListener takes the action as a (View) -> Unit, which
            // WallpaperButtonAction implements. Index 0 is cancel and index 1 is confirm.
            wallpaperSettingCancel.setDebouncedClickListener(WallpaperButtonAction(0, this@WallpaperSettingDialog))
            wallpaperSettingOk.setDebouncedClickListener(WallpaperButtonAction(1, this@WallpaperSettingDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
