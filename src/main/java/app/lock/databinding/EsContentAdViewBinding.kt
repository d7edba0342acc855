package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of es_content_ad_view.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/es_content_ad_view_0"): holds the views the code reads; it binds no variables.
 */
class EsContentAdViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * All seven es_ ids must be in the layout. A missing one makes findViewById return null, and
     * the non-null field throws NullPointerException at construction.
     */
    @JvmField val mediaContainer: android.widget.FrameLayout = root.findViewById(R.id.es_media_container)
    @JvmField val clickView: android.view.View = root.findViewById(R.id.es_click_view)
    @JvmField val descriptionView: android.widget.TextView = root.findViewById(R.id.es_description_tv)
    @JvmField val logoView: android.widget.ImageView = root.findViewById(R.id.es_logo_iv)
    @JvmField val callToActionView: android.widget.TextView = root.findViewById(R.id.es_cta_tv)
    @JvmField val iconView: android.widget.ImageView = root.findViewById(R.id.es_icon_iv)
    @JvmField val titleView: android.widget.TextView = root.findViewById(R.id.es_title_tv)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EsContentAdViewBinding {
            val root = inflater.inflate(R.layout.es_content_ad_view, parent, false)
            if (attachToParent) parent?.addView(root)
            // inflate passes a null component. The public constructor lets the module's mapper
            // build the binding from a view it already inflated.
            return EsContentAdViewBinding(null, root)
        }
    }
}
