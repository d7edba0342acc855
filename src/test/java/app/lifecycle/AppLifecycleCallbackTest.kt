package app.lifecycle

import android.app.Activity
import app.init3.AppSdk
import app.lifecycle2.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppLifecycleCallbackTest {

    /** The start hook registers the activity tracker: a started activity is listed until it is destroyed. */
    @Test
    fun trackerSeesActivitiesStartedUnderTheApp() {
        // setup() runs create, start and resume, so the activity should be in both the created and
        // the resumed lists.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val tracker = ActivityTracker.instance
        assertTrue(tracker.createdActivities.contains(controller.get()))
        assertTrue(tracker.resumedActivities.contains(controller.get()))
        // The lifecycle must step through pause and stop before destroy; the created list is
        // checked after destroy, the step that should drop the activity.
        controller.pause().stop().destroy()
        assertFalse(tracker.createdActivities.contains(controller.get()))
    }

    /** The last activity going away copies the xlog files into the external cache's logs/d folder. */
    @Test
    fun lastActivityDestroyedCopiesTheLogFiles() {
        val app = RuntimeEnvironment.getApplication()
        // AppSdk's started count belongs to the first test's Application (one preInit per JVM): start from none started
        AppSdk.activityTracker.startedActivityCount.set(0)
        // The log sits under filesDir/xlog, where the copy reads from; its name is reused to find
        // the copy under logs/d.
        val log = File(app.filesDir, "xlog/app_1.xlog").apply { parentFile!!.mkdirs(); writeText("entry") }
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        val copy = File(app.externalCacheDir, "logs/d/${log.name}")
        val until = System.currentTimeMillis() + 5000
        // The copy is not finished when destroy returns: poll every 20 ms, for up to 5 s, until
        // the file appears.
        while (!copy.exists() && System.currentTimeMillis() < until) Thread.sleep(20)
        // The file existing does not mean its contents are written; a short pause lets the write
        // finish before the read.
        Thread.sleep(50)
        assertEquals("entry", copy.readText())
    }
}
