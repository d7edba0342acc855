package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.welcome.PermissionDescriptor
import net.fandroidnc.pbctsfun.R

/**
 * Binding of open_item_permissions.xml, one row of the agreement dialog's permission list: [item]'s
 * icon, name and description. Kept in the folder of its dialog: the other classes of
 * app/ui/databinding need the make-page module.
 */
class OpenItemPermissionsBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val name: TextView = root.findViewById(R.id.name)
    @JvmField val desc: TextView = root.findViewById(R.id.desc)

    /**
     * Every set marks the row dirty and asks for a rebind, even when the new item is the same one.
     */
    var item: PermissionDescriptor? = null
        set(value) {
            field = value
            dirty = true
            requestRebind()
        }

    /**
     * Starts true, so the first executePendingBindings runs even before [item] is set.
     */
    private var dirty = true

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun executeBindings() {
        // Cleared first, so with a null item the views keep what they last showed.
        dirty = false
        val row = item ?: return
        icon.setImageResource(row.iconRes)
        name.text = row.name
        desc.text = row.description
    }

    /**
     * The constructor declares no observed fields (count 0), so no field change ever asks for a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenItemPermissionsBinding {
            val root = inflater.inflate(R.layout.open_item_permissions, parent, false)
            if (attachToParent) parent?.addView(root)
            return OpenItemPermissionsBinding(root)
        }
    }
}
