package app.ui.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import net.fandroidnc.pbctsfun.R

/**
 * Views of the native ad layout ad_native_lottie.xml.
 */
class LottieAdBinding private constructor(val root: View) {
    /**
     * Looked up once, at construction. The properties are non-null, so an id missing from the
     * layout throws NullPointerException here.
     */
    val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    val iconView: ImageView = root.findViewById(R.id.icon_view)
    val titleView: TextView = root.findViewById(R.id.title_view)
    val descriptionView: TextView = root.findViewById(R.id.description_view)
    val clickView: View = root.findViewById(R.id.click_view)
    val logoView: ImageView = root.findViewById(R.id.logo_view)
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LottieAdBinding {
            // Inflated against [parent] without attaching, so the root gets the parent's layout
            // params. A null parent with attachToParent set leaves the root unattached.
            val root = inflater.inflate(R.layout.ad_native_lottie, parent, false)
            if (attachToParent) parent?.addView(root)
            return LottieAdBinding(root)
        }
    }
}
