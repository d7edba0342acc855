package app.deeplink3

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    /** A two-part link whose first part is no ad placement closes the screen and opens nothing. */
    @Test
    fun unknownPlacementClosesWithoutOpening() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pbctsfun://open/banner/home"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
