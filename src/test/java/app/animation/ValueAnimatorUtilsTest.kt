package app.animation

import android.animation.Animator
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValueAnimatorUtilsTest {

    /** The coin throw tells its callback how far it got and when it ended. */
    @Test
    fun coinThrowReportsProgressAndEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val start = View(activity)
        val end = View(activity)
        parent.addView(start, FrameLayout.LayoutParams(40, 40))
        parent.addView(end, FrameLayout.LayoutParams(20, 20))
        activity.setContentView(parent)

        val fractions = ArrayList<Float>()
        var ended = 0
        ValueAnimatorUtils.startGoldAnim(parent, start, end, 3, object : GoldAnimHelper.AnimationCallback {
            override fun update(aniFraction: Float) {
                fractions.add(aniFraction)
            }

            override fun onAnimationEnd(animation: Animator?) {
                ended++
            }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(fractions.isNotEmpty())
        assertEquals(1f, fractions.last())
        assertEquals(1, ended)
        assertEquals(2, parent.childCount)
    }
}
