package app.popup.scenes.model

import android.os.Environment
import android.os.Looper
import android.widget.TextView
import app.config.model.AppConfigManager
import app.fragment.host.FragmentHostActivity
import app.scenes.popup.manager.SceneRegistry
import backendstub.idleMainLooperUntil
import backendstub.runWithMainLooper
import backendstub.startBackend
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment
import lock.scenes.popup.PopupScenesParam
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** The online config's arrival runs the scenes' check: old installers make the useless-APK scene offered, and its page deletes them. */
@RunWith(RobolectricTestRunner::class)
class ApkUselessPopupScenesTest {

    @Test
    fun oldInstallersAreFoundWhenTheConfigArrivesAndTheScenePageCleansThem() {
        // three installers in Download, dated long past the config's 72 hours
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The external storage state is set to mounted first so the Download directory can be
        // created.
        val download = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        // setLastModified takes epoch millis, so one day's worth of millis dates the files a day
        // after the epoch, far beyond 72 hours before now.
        val apks = (1..3).map { i ->
            File(download, "old$i.apk").apply { writeBytes(ByteArray(1024)); setLastModified(Duration.ofDays(1).toMillis()) }
        }
        // Scene 18 is the useless-APK scene; the page below is opened with the same id.
        val scenes = SceneRegistry.instance.getScene(18) as ApkUselessPopupScenes
        val backend = startBackend()
        try {
            // The config is requested from the local backend; its arrival runs the scenes' check.
            runWithMainLooper { AppConfigManager.instance.requestConfig(true) }
            // The check runs after the response is handled, so this waits until the scene is
            // allowed.
            idleMainLooperUntil { scenes.isAllowed(null) }
            assertTrue(scenes.isAllowed(null))
        } finally {
            // The backend is stopped even if the check fails, so it does not outlive the test.
            backend.stop()
        }

        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        val page = PopupScenesFragment.newInstance(PopupScenesParam(18, true, "win"))
        // commitNow builds the page's view at once, so the button can be found and clicked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        page.requireView().findViewById<TextView>(R.id.pre_clean_btn).performClick()
        // The files are deleted asynchronously, so this waits until none is left.
        idleMainLooperUntil { apks.none { it.exists() } }
        assertTrue(apks.none { it.exists() })
    }
}
