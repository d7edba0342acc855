/*
 * Shows a loading dialog fragment whose text and optional icon come from arguments. The fragment
 * uses a transparent background, no dim and a bottom push animation. inflateBinding saves the
 * binding, and onActivityCreated fills it in afterwards. The window attributes are changed in
 * onStart, once the dialog window exists.
 */
package app.loading.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.di.AppComponentHolder
import app.base.lib.core.dialog.BaseDialogFragment
import app.shared.core.base.common.R
import app.ui.card.binding.LoadingDialogBinding as CommonDialogLoadingBinding
import common.core.util.coroutine.CoroutineUtils.lazyInit

class LoadingDialogFragment constructor() : BaseDialogFragment() {
    /**
     * A missing "content" argument, or one with no arguments at all, falls back to the shared
     * loading string.
     */
    private val message by lazyInit {
        arguments?.getString("content") ?: AppComponentHolder.getString(R.string.common_loading_tx)
    }
    private val iconRes by lazyInit {
        // A missing key gives -1, so any value of 0 or below leaves the spinner in place.
        arguments?.getInt("icon_res", -1) ?: -1
    }
    private var binding: CommonDialogLoadingBinding? = null
    override fun getDialogTheme(): Int {
        return R.style.NoBackgroundDialog
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return CommonDialogLoadingBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.hintView?.text = message
        // With a positive icon resource, the spinner is hidden and the icon is shown in its place.
        if (iconRes > 0) {
            binding?.spinner?.visibility = View.GONE
            binding?.thumbView?.setImageResource(iconRes)
            binding?.thumbView?.visibility = View.VISIBLE
        }
    }

    public override fun onStart() {
        super.onStart()
        val window = (dialog?.window)
        val attr = window?.attributes
        attr?.dimAmount = 0.0f //去黑边
        // Assignment replaces the whole flags value with 2 (FLAG_DIM_BEHIND). With dimAmount 0,
        // the dim is invisible.
        attr?.flags = 2 //2为FLAG_DIM_BEHIND 背景昏暗进行去除则可修改为0
        // Attributes must be written back to the window for these changes to apply.
        window?.attributes = attr
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getAnimationStyle(): Int {
        return R.style.BottomPushAnim
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetState() {

    }
}
