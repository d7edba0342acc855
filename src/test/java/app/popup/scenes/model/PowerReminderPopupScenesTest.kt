package app.popup.scenes.model

import app.awake.Battery
import app.base.di.AppComponentHolder
import app.scenes.popup.BatteryData
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The power scene shows when the battery fell 10 or more within the last 30 minutes. */
@RunWith(RobolectricTestRunner::class)
class PowerReminderPopupScenesTest {

    @Test
    fun eligibleOnlyAfterTenPointDropInHalfAnHour() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        val dao = ScenesBatteryDatabase.getInstance(app).batteryDao()
        val now = System.currentTimeMillis()
        // The current level is 70; drops are measured from it.
        Battery.state.level = 70

        // a level from 40 minutes ago is outside the window; 10 minutes ago it was 79: a drop of 9
        dao.insert(BatteryData(now - 40 * 60_000L, 95), BatteryData(now - 10 * 60_000L, 79))
        assertFalse(PowerReminderPopupScenes().isEligible(null))

        // 20 minutes ago it was 85: a drop of 15, shown in the scene's text; the stored levels are cleared
        dao.insert(BatteryData(now - 20 * 60_000L, 85))
        // A new instance, so no result from the check above is reused.
        val scenes = PowerReminderPopupScenes()
        assertTrue(scenes.isEligible(null))
        assertEquals("15", scenes.cachedData.warningDesc.toString())
        assertTrue(dao.getAll().isEmpty())
    }
}
