package app.timestamp

import backendstub.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeStampUtilsTest {
    /** Server time comes back in seconds. */
    @Test
    fun fetchTimestampGivesServerSeconds() {
        val server = BackendServer.startForApp("k", ByteArray(16), 1)
        try {
            val t = TimeStampUtils.getInstance().fetchTimestamp().toLong()
            // Up to 2 s apart is allowed, for clock drift and a second boundary crossed between
            // the two reads.
            assertTrue(Math.abs(System.currentTimeMillis() / 1000 - t) <= 2)
        } finally {
            server.stop()
        }
    }
}
