package app.user.store

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    /** The count the make page raises is the flag the gallery reads (an earlier test in this JVM may have raised it). */
    @Test
    fun newUserCounterIsTheStoredFlag() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val store = UserStore.getInstance()
        // Read first because the stored flag survives across tests in this JVM; the check is
        // relative.
        val before = store.getNewUserFlag()
        // Raised through newUserCount, read back through getNewUserFlag.
        store.newUserCount++
        assertEquals(before + 1, UserStore.getInstance().getNewUserFlag())
    }
}
