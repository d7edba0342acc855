package app.lifecycle3

import android.app.Activity
import com.qq.e.base.IBase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityStackTest {
    /**
     * Implementing IBase is what makes finishAll(false) leave this page open.
     */
    class SdkActivity : Activity(), IBase

    @Test
    fun finishAllSparesSdkPagesUnlessAllAreAsked() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sdkPage = Robolectric.buildActivity(SdkActivity::class.java).setup().get()

        // false: plain activities finish and IBase ones stay.
        ActivityStack.instance.finishAll(false)
        assertTrue(page.isFinishing)
        assertFalse(sdkPage.isFinishing)

        // true finishes the IBase page as well.
        ActivityStack.instance.finishAll(true)
        assertTrue(sdkPage.isFinishing)
    }
}
