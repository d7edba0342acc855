package app.ads.layouts.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.fandroidnc.pbctsfun.R

/**
 * The views the banner, simple and single-media native ad layouts share (the code reads them); it
 * binds no variables. Each layout's binding inflates its own layout over it.
 */
open class AdRenderNativeBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Every subclass layout must define all seven ids, because a null from findViewById throws on
     * these non-null fields.
     */
    @JvmField val clickArea: LinearLayout = root.findViewById(R.id.click_area)
    @JvmField val mediaContainer: FrameLayout = root.findViewById(R.id.media_container)
    @JvmField val logoImage: ImageView = root.findViewById(R.id.logo_image)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val descText: TextView = root.findViewById(R.id.desc_text)
    @JvmField val iconImage: ImageView = root.findViewById(R.id.icon_image)
    @JvmField val ctaText: TextView = root.findViewById(R.id.cta_text)

    /**
     * No variables are bound, so these overrides have nothing to do.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /** Inflates [layout] unattached, then adds it to [parent] when [attachToParent]. */
        @JvmStatic
        fun inflateRoot(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, layout: Int): View {
            // Passing parent with false gives the root the parent's layout params without
            // attaching it. The root is attached once, on the next line.
            val root = inflater.inflate(layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return root
        }
    }
}
