package app.support

import android.content.Intent
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PolicyLinksTest {
    @Test
    fun siteLinksUseTheAppNameWithoutSpacesInLowerCase() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        // The rule under test: an app name "My App" would become "myapp". Locale.ENGLISH keeps
        // lowercasing the same whatever the device locale.
        val site = PolicyLinks.appName.replace("\\s".toRegex(), "").lowercase(Locale.ENGLISH)

        PolicyLinks.openUserAgreement(true)
        // nextStartedActivity removes the intent from the queue, so the next read gets the
        // privacy-policy one.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://sites.google.com/view/$site-user-agreement/", started.dataString)

        PolicyLinks.openPrivacyPolicy(true)
        assertEquals("https://sites.google.com/view/$site-privacy-policy/", shadowOf(app).nextStartedActivity.dataString)
    }
}
