package app.user.store

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    /** The new-user counter starts at 0 and the count the make page raises is the flag the gallery reads. */
    @Test
    fun newUserCounterIsTheStoredFlag() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val store = UserStore.getInstance()
        assertEquals(0, store.getNewUserFlag())
        store.newUserCount++
        assertEquals(1, UserStore.getInstance().getNewUserFlag())
    }
}
