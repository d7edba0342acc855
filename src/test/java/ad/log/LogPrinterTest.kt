package ad.log

import app.ad.impl.AdApiLogger
import core.platform.runtime.logging.AppLogSink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The ad module's log lines go through the printer to the sink the app sets, and none while it is off. */
@RunWith(RobolectricTestRunner::class)
class LogPrinterTest {

    @Test
    fun adLogReachesTheAppSinkUnlessDisabled() {
        val printer = LogPrinter.getInstance()
        printer.value = AppLogSink()
        AdApiLogger.info("AdManager", "showAd")
        printer.enabled = false
        AdApiLogger.info("AdManager", "hidden")
        printer.enabled = true
        assertEquals(listOf("AdManager,showAd"), ShadowLog.getLogsForTag("api:ad").map { it.msg })
    }
}
