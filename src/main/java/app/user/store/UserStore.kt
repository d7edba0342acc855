/*
 * Reads and writes one integer under a single key in the default MMKV store. Access goes through a
 * lazily created shared instance. getNewUserFlag and newUserCount both read that value, which is 0
 * until something is written.
 */
package app.user.store

import com.tencent.mmkv.MMKV
import common.core.util.coroutine.CoroutineUtils.lazyInit

class UserStore {
    companion object {
        /**
         * 懒加载的共享实例
         */
        private val lazyInstance by lazyInit(
            UserStoreFactory
        )

        fun getInstance(): UserStore {
            return lazyInstance
        }
    }

    private val kv: MMKV = MMKV.defaultMMKV()

    fun getNewUserFlag() = kv.decodeInt("app:new:user", 0)

    /**
     * The same stored counter, read and raised by the make page.
     */
    var newUserCount: Int
        get() = getNewUserFlag()
        set(value) {
            kv.encode("app:new:user", value)
        }

}
