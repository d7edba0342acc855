package app.ad.delay

import ad.config.AdConfig
import ad.config.AdData
import android.os.Looper
import android.widget.TextView
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import app.ad.impl2.AdImpl
import app.fragment.host.FragmentHostActivity
import app.init3.EventDispatcher
import app.junk.model.LiveDataResponse
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment
import lock.scenes.popup.PopupScenesParam
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A scene whose flow names a step ad loads it at once and shows it between the task and the result page. */
@RunWith(RobolectricTestRunner::class)
class SceneAdStepTest {

    @Test
    fun stepAdShowsAfterTheTasks() {
        // Events are process-wide. They are cleared so only this test's events are checked.
        EventDispatcher.clearEvents()
        AdManagerImpl.getInstance().value = AdImpl()
        AdCache.getInstance().loadedAds.value = LiveDataResponse(0, "success", AdConfig(listOf(AdData("plaque", "plaque", "plaque_plaque"))))
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        // stepAd1Name must match the placement configured above.
        val fragment = PopupScenesFragment.newInstance(PopupScenesParam(5, true, "win").apply { stepAd1Name = "plaque" })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Lets the fragment finish its first layout before the click.
        looper.idle()
        fragment.requireView().findViewById<TextView>(R.id.pre_deep_clean_btn).performClick()
        // One second lets the step ad load.
        looper.idleFor(Duration.ofSeconds(1))
        // the loaded ad ends the task page's wait for it
        assertTrue(fragment.viewModel.loadEndLiveData.value != null)

        // Eleven more seconds let the ad show and close and the result page open.
        looper.idleFor(Duration.ofSeconds(11))
        assertTrue(EventDispatcher.events.any { it.name == "win" && it.params["function_ad"] == "ad_show" })
        assertTrue(EventDispatcher.events.any { it.name == "win" && it.params["function_ad"] == "ad_close" })
        // single(): the result page is the only child left.
        assertTrue(fragment.childFragmentManager.fragments.single() is scenes.popup.result.PopupScenesResultFragment)
    }
}
