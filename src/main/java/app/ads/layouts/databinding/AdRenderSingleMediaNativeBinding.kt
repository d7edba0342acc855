package app.ads.layouts.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.fandroidnc.pbctsfun.R

/**
 * Binding of ad_render_single_media_native.xml: the views of [AdRenderNativeBinding]; it binds no variables.
 */
class AdRenderSingleMediaNativeBinding private constructor(root: View) : AdRenderNativeBinding(root) {
    companion object {
        /**
         * Inflates through inflateRoot. The layout must carry every id that AdRenderNativeBinding
         * looks up.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdRenderSingleMediaNativeBinding =
            AdRenderSingleMediaNativeBinding(inflateRoot(inflater, parent, attachToParent, R.layout.ad_render_single_media_native))
    }
}
