package com.mc.cpyr.amazing.module_makepage.guide

import android.app.Activity
import android.view.View
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MakePageScaleGuideViewTest {

    /** The scale guide inflates its template (GuideBindingFactory) and its confirm button hides it (GuideHideAction). */
    @Test
    fun confirmHidesGuide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built from code with no attributes. The confirm button is found in the inflated
        // template.
        val guide = MakePageScaleGuideView(activity, null)
        guide.findViewById<View>(R.id.confirm).performClick()
        assertEquals(View.GONE, guide.visibility)
    }
}
