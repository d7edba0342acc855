/*
 * A one-shot layout listener that shows the finger guide over the fragment's main button after
 * that button is laid out. It stores the guide in the fragment's guideView so the fragment can
 * remove it later.
 */
package app.scenes.battery.pre

import android.view.View

/**
 * 布局完成后，添加 fingerHelper 视图
 */
class ScenesLayoutListener(
    val fragment: BatteryPreFragment
) : View.OnLayoutChangeListener {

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
        // Removed before anything else so that later layout passes cannot add a second guide.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.guideView = fragment.fingerHelper.showFingerAt(
                fragment.binding.rootLayout,
                fragment.binding.preDeepCleanBtn,
                sizeDp = 130f
            )
        }
    }

}
