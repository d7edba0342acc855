/*
 * Process-wide holder of the default MMKV instance, created on the first getInstance call.
 */
package app.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { MmkvStore() }
        fun getInstance(): MmkvStore {
            return lazyInstance.value
        }
    }
}
