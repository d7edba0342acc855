/*
 * Shows a compact dialog with an undimmed background that plays a named animation asset once its
 * activity is created. createBinding stores the inflated binding in the lateinit field, so it must
 * run before onActivityCreated reads animationView. backgroundDrawable supplies a rounded colored
 * drawable, and onStart removes the window dim.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.ui.common.util.drawable.shape.RoundedColorDrawable
import app.wallpaper.core.ui.databinding.WallpaperDialogAniBinding
import common.util.android.ext.CoroutineUtils.dp2px as dpToPx

class WallpaperAniDialog : BaseDialogFragment() {

    /**
     * Set only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WallpaperDialogAniBinding

    override fun dialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperDialogAniBinding.inflate(
            inflater, container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation("toast_suc_anim.json")
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(AniEndListener(this))
    }

    override fun backgroundDrawable(): Drawable {
        val drawable = RoundedColorDrawable(context, 0xCC222222.toInt())
        context?.let { ctx ->
            drawable.setCornerRadius(dpToPx(ctx, 10))
        }
        return drawable
    }

    override fun onStart() {
        super.onStart()
        val attribute = dialog?.window?.attributes
        attribute?.dimAmount = 0f
        // The changed attributes are written back to the window so that the zero dim amount takes
        // effect.
        dialog?.window?.attributes = attribute
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
