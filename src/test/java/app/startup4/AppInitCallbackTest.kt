package app.startup4

import app.deeplink2.DeepLinkProxy
import com.dn.vi.app.base.app.callback.IAppCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    /** The start hook found through META-INF/services maps the entry keys to their pages. */
    @Test
    fun registeredHookMapsEntryKeysToRoutes() {
        // single() throws unless exactly one registered service is an AppInitCallback, so this
        // also checks the META-INF/services entry.
        val hook = ServiceLoader.load(IAppCallback::class.java).single { it is AppInitCallback }
        hook.onCreate(RuntimeEnvironment.getApplication())
        var routed = ""
        DeepLinkProxy.getInstance().dispatch("/scratch/home") { routed = it }
        assertEquals("/mirorio/pages/main", routed)
    }

    /** A path with no registered key gets an empty route. */
    @Test
    fun unknownEntryGetsNoRoute() {
        // onCreate is called on a new instance here, so this case does not depend on the service
        // registration.
        AppInitCallback().onCreate(RuntimeEnvironment.getApplication())
        // Starts as null, so the empty-string check also proves the callback ran.
        var routed: String? = null
        DeepLinkProxy.getInstance().dispatch("/nothing/here") { routed = it }
        assertEquals("", routed)
    }
}
