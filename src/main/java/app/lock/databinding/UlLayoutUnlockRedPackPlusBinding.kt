package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of ul__layout_unlock_red_pack_plus.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/ul__layout_unlock_red_pack_plus_0"): holds the views the code reads; it binds no variables.
 */
class UlLayoutUnlockRedPackPlusBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * The image container, the ad container and the close icon are looked up once, at
     * construction.
     */
    @JvmField val redPackPlusImgLayout: android.widget.FrameLayout = root.findViewById(R.id.red_pack_plus_img_layout)
    @JvmField val redPackPlusAdLayout: android.widget.FrameLayout = root.findViewById(R.id.red_pack_plus_ad_layout)
    @JvmField val redPackPlusCloseIv: android.widget.ImageView = root.findViewById(R.id.red_pack_plus_close_iv)

    /**
     * No variables are bound, so invalidation and execution are no-ops and nothing is ever
     * pending.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UlLayoutUnlockRedPackPlusBinding {
            // Inflated unattached so that root is this layout's top view, not the parent passed
            // in.
            val root = inflater.inflate(R.layout.ul__layout_unlock_red_pack_plus, parent, false)
            // Attaching happens only on request and with a non-null parent.
            if (attachToParent) parent?.addView(root)
            return UlLayoutUnlockRedPackPlusBinding(null, root)
        }
    }
}
