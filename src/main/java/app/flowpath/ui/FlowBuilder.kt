/*
 * Holds one mutable set of layout settings for a fragment in the given context. Defaults are set
 * when the object is built. The fields can be changed by assigning them directly, or the four
 * margins can be set through one chaining call.
 */
package app.flowpath.ui

import android.content.Context

import androidx.fragment.app.Fragment

class FlowBuilder(
    @JvmField val context: Context,
    @JvmField val fragment: Fragment
) {
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var label: String = ""
    @JvmField
    var hint: String = ""
    @JvmField
    var weight: Int = 0
    @JvmField
    var gravity: Int = 17
    @JvmField
    var expanded: Boolean = false
    @JvmField
    var animated: Boolean = false
    @JvmField
    var left: Int = 0
    @JvmField
    var top: Int = 0
    @JvmField
    var right: Int = 0
    @JvmField
    var bottom: Int = 0

    /**
     * Writes all four margins in one call and returns this same builder, so calls can be chained.
     * Values are stored exactly as given, with no range check.
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int): FlowBuilder {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        return this
    }
}
