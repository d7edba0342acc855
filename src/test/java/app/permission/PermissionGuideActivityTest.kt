package app.permission

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {
    @Test
    fun tapOnTheGuideClosesIt() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        // A tap on the empty view finishes the activity.
        activity.findViewById<View>(lib.data.res.R.id.permission_guide_empty_view).performClick()
        assertTrue(activity.isFinishing)
    }
}
