/*
 * Shows a bound guide layout as an overlay and removes itself from viewGroup when a touch reaches
 * its onTouchEvent. The caller must set viewGroup to the overlay's parent, or touches are consumed
 * and the overlay stays.
 */
package app.guide.view

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.lib.camera.strings.LayoutIds
import app.lib.camera.strings.bindings.ViewFingerUpDownComponentBinding

// The attribute set is not forwarded to RelativeLayout.
class FingerGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, null, defStyleAttr) {
    lateinit var binding: ViewFingerUpDownComponentBinding
    var activity: Activity? = null
    var viewGroup: ViewGroup? = null
    var canTouchOtherView = false
    /**
     * Reading highLightRect or tranTargetPointF before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var highLightRect: Rect

    init {
        Log.d("tag", "---开启引导?")
        // With this as root and attachToRoot true, the inflated layout becomes a child of this
        // view without a separate addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_finger_up_down_component, this, true)
    }

    /**
     * Returning true claims the whole gesture, so views beneath the overlay get no touches while
     * it is shown.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        return true
    }

    lateinit var tranTargetPointF: PointF
}
