/*
 * Shows a full-screen dialog with a transparent background that inflates DescCardBinding and
 * passes itself to ViewBackgroundAdapter.setup once the activity is created. It sets no click
 * handlers, keeps no binding reference and sends back no result.
 */
package app.preview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.preview.binding.DescCardBinding as PreviewSuccessFusionDialogFragmentBinding
import app.base.core.lib.util.screen.ScreenSize
import app.base.lib.core.dialog.BaseDialogFragment
import lib.ad.view.ViewBackgroundAdapter

class PreviewSuccessFusionDialogFragment : BaseDialogFragment() {

    /**
     * Width and height both take the full screen size, so the transparent window spans the whole
     * display.
     */
    override fun getDialogWidth(): Int = ScreenSize.getScreenWidth()

    override fun getDialogHeight(): Int = ScreenSize.getScreenHeight()

    override fun getBackgroundDrawable(): Drawable {
        // 设置透明背景
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PreviewSuccessFusionDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewBackgroundAdapter.setup(this)

    }


}
