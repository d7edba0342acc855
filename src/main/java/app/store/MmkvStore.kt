/*
 * Lazily creates a single store over the default MMKV instance and reads one int from it. The key
 * is rebuilt from bytes on each read, and 0 is returned when nothing is saved under it.
 */
package app.store

import com.tencent.mmkv.MMKV

internal class MmkvStore private constructor() {
    private val store: MMKV = MMKV.defaultMMKV()
    fun readSavedInt(): Int {
        // The storage key is kept encoded and decoded on each read
        val keyBytes = byteArrayOf(38, 71, 51, 9, 101, 0, 118, 19, 127)
        // The loop goes backwards so each byte is combined with its predecessor while that
        // predecessor is still unchanged.
        for (index in 8 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 68).toByte()
        return store.decodeInt(String(keyBytes, Charsets.UTF_8), 0)
    }

    companion object {
        /**
         * Kotlin lazy synchronizes by default, so concurrent getInstance calls receive the same
         * instance.
         */
        private val lazyInstance = lazy {
            MmkvStore()
        }

        fun getInstance(): MmkvStore {
            return lazyInstance.value
        }
    }
}
