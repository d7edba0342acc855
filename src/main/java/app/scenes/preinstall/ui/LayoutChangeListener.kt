/*
 * Places the finger guide over the clean button after the button's next layout pass, but only if
 * the fragment is still visible by then.
 */
package app.scenes.preinstall.ui

import android.view.View

class LayoutChangeListener(@JvmField val fragment: PreInstallFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so later layout passes cannot add more finger views.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            fragment.fingerView =
                fragment.fingerHelper.showFingerAt(
                    fragment.binding.rootLayout,
                    fragment.binding.preCleanBtn,
                    sizeDp = 130f
                )
        }
    }
}
