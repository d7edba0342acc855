package app.ads.layouts.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of ad_render_full_native.xml: holds the views the code reads; it binds no variables.
 */
class AdRenderFullNativeBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Has the same ids as AdRenderNativeBinding plus cta_animation. It is a separate class, so it
     * cannot be passed where the shared binding is expected.
     */
    @JvmField val clickArea: LinearLayout = root.findViewById(R.id.click_area)
    @JvmField val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    @JvmField val logoImage: ImageView = root.findViewById(R.id.logo_image)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val descText: TextView = root.findViewById(R.id.desc_text)
    @JvmField val iconImage: ImageView = root.findViewById(R.id.icon_image)
    @JvmField val ctaText: TextView = root.findViewById(R.id.cta_text)
    /**
     * If cta_animation is missing from the layout, setting this non-null field throws.
     */
    @JvmField val ctaAnimation: LottieAnimationView = root.findViewById(R.id.cta_animation)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdRenderFullNativeBinding {
            // The root is inflated unattached and added to parent only when asked. A null parent
            // with attachToParent true adds nothing.
            val root = inflater.inflate(R.layout.ad_render_full_native, parent, false)
            if (attachToParent) parent?.addView(root)
            return AdRenderFullNativeBinding(root)
        }
    }
}
