package app.lockscreen

import app.base.di.AppComponentHolder
import app.init3.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {
    @Test
    fun logsShowShowedAndCloseWithAliveBucket() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // Clears events left by earlier tests so the filter sees only this activity's.
        EventDispatcher.clearEvents()
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java).setup()
        controller.pause().stop().destroy()
        val events = EventDispatcher.events.filter { it.name.startsWith("B_lock_screen") }
        // show and showed are logged while the activity comes up, and close when it is destroyed.
        assertEquals(listOf("B_lock_screen_show", "B_lock_screen_showed", "B_lock_screen_close"), events.map { it.name })
        // An alive time of a few milliseconds lands in the lowest bucket, "10".
        assertEquals("10", events.last().params["screen_alivetime"])
    }

    @Test
    fun aliveBucketRoundsUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        EventDispatcher.clearEvents()
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java).setup()
        // Backdates the start by 45 s, so the close reports a higher bucket.
        controller.get().startTimeMillis = System.currentTimeMillis() - 45_000
        controller.pause().stop().destroy()
        // 45 s is rounded up to the "60" bucket.
        assertEquals("60", EventDispatcher.events.last { it.name == "B_lock_screen_close" }.params["screen_alivetime"])
    }
}
