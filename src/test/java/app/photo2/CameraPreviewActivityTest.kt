package app.photo2

import lib.base.common.core.component.application.HostApplication
import app.camera.image.KvStore
import com.tencent.mmkv.MMKV
import net.fandroidnc.pbctsfun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraPreviewActivityTest {

    /**
     * "/photo/preview", the first step of the photo pick chain, flags the home ad for the return
     * and hosts the "/photo/camera" page in its container.
     */
    @Test
    fun openingThePhotoPreviewFlagsTheHomeAd() {
        val app = RuntimeEnvironment.getApplication()
        HostApplication.initRouter(app)
        MMKV.initialize(app)

        val activity = Robolectric.buildActivity(CameraPreviewActivity::class.java).setup().get()

        assertTrue(KvStore.getInstance().mmkv.decodeBool("show_home_ad_status", false))
        assertEquals(1, activity.findViewById<android.view.ViewGroup>(R.id.view_fragment).childCount)
    }
}
