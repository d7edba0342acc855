package com.mc.cpyr.module_mirorio.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import net.fandroidnc.pbctsfun.R

/**
 * Binding of game_scratch_fragment_mirorio.xml: holds the views the code reads; it binds no variables.
 */
class GameScratchFragmentMirorioBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Looked up once at construction; a missing id fails here.
     */
    @JvmField val contentLayout: FrameLayout = root.findViewById(R.id.content_layout)
    @JvmField val toolbar: CommonHeaderToolbar = root.findViewById(R.id.toolbar)
    /**
     * The included layout is wrapped in its own binding over its root, sharing the binding
     * component.
     */
    @JvmField val scratchInc: ScratchLayoutMirorioBinding = ScratchLayoutMirorioBinding(bindingComponent, root.findViewById(R.id.scratch_inc))

    /**
     * No variables, so all binding hooks do nothing.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameScratchFragmentMirorioBinding {
            // Inflated unattached and added by hand; the binding component is null from here.
            val root = inflater.inflate(R.layout.game_scratch_fragment_mirorio, parent, false)
            if (attachToParent) parent?.addView(root)
            return GameScratchFragmentMirorioBinding(null, root)
        }
    }
}
