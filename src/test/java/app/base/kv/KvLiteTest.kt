package app.base.kv

import android.content.Context
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KvLiteTest {
    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun storesValuesInThePreferencesFileAndReadsDefaultsForMissingOnes() {
        val key = KvLite.buildKey("appSdk", "boot", "time")
        // The parts are joined with colons.
        assertEquals("appSdk:boot:time", key)
        // A missing key reads as the given default.
        assertEquals(-1L, KvLite.async.getLong(key, -1L).blockingGet())

        KvLite.async.putLong(key, 1234L).blockingGet()
        KvLite.setInt("count", 3)

        // Values live in the "kv_lite" preferences file, with numbers written as strings.
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("kv_lite", Context.MODE_PRIVATE)
        assertEquals("1234", file.getString(key, null))
        assertEquals(1234L, KvLite.async.getLong(key, 0L).blockingGet())
        assertEquals(3, KvLite.async.getIntAsync("count", 0).blockingGet())
        // A missing key with no default reads as empty.
        assertEquals("", KvLite.async.getKv("absent").blockingGet())
    }

    @Test
    fun unreadableNumberReadsAsTheDefault() {
        // A stored value that is not a number makes getInt return its default rather than fail.
        KvLite.async.putKv("count", "not a number").blockingGet()
        assertEquals(7, KvLite.getInt("count", 7))
    }
}
