package com.tz.scenes.impl.ui.popup.ui

import android.os.Looper
import android.widget.TextView
import app.fragment.host.FragmentHostActivity
import app.init3.EventDispatcher
import lock.scenes.popup.PopupScenesParam
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A popup scene runs its pages: pre page, task list, result page, then the host closes. */
@RunWith(RobolectricTestRunner::class)
class PopupScenesFragmentTest {

    @Test
    fun ramSceneRunsPreTaskAndResultPages() {
        // Events are cleared first, so the final check sees only the events of this run.
        EventDispatcher.clearEvents()
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        // scene 5: the memory scene (RamPopupScenes)
        val fragment = PopupScenesFragment.newInstance(PopupScenesParam(5, true, "win"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Idling lets the pre page bind its texts before they are read.
        looper.idle()

        // pre page: the scene's warning texts and its button, which goes on to the tasks
        val root = fragment.requireView()
        assertEquals("手机内存不足!", root.findViewById<TextView>(R.id.pre_title_tv).text.toString())
        root.findViewById<TextView>(R.id.pre_deep_clean_btn).performClick()
        looper.idle()
        // The deep-clean button leads to the task list, which has three tasks for this scene.
        assertEquals(3, fragment.viewModel.itemsLiveData.value!!.size)

        // the three tasks (0.7 s each), then the wait for the ad fills the run up to 8 s of wall time; then the result page
        looper.idleFor(Duration.ofSeconds(11))
        assertTrue(fragment.childFragmentManager.fragments.single() is scenes.popup.result.PopupScenesResultFragment)
        // the first task counted the closed apps into the landing title
        assertTrue(root.findViewById<TextView>(R.id.result_title_tv).text.startsWith("已关闭"))

        // the result page stays 5 s, then the page closes
        looper.idleFor(Duration.ofSeconds(6))
        assertTrue(activity.isFinishing)
        // The result-show event is reported under the name passed in the param.
        assertTrue(EventDispatcher.events.any { it.name == "win" && it.params["function_result"] == "result_show" })
    }
}
