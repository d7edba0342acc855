package app.ads.layouts.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.fandroidnc.pbctsfun.R

/**
 * Binding of ad_render_simple_native.xml: the views of [AdRenderNativeBinding]; it binds no variables.
 */
class AdRenderSimpleNativeBinding private constructor(root: View) : AdRenderNativeBinding(root) {
    companion object {
        /**
         * Inflates through inflateRoot. The layout must carry every id that AdRenderNativeBinding
         * looks up.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdRenderSimpleNativeBinding =
            AdRenderSimpleNativeBinding(inflateRoot(inflater, parent, attachToParent, R.layout.ad_render_simple_native))
    }
}
