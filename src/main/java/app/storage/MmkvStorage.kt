/*
 * Lazily created singleton that wraps the default MMKV instance, obtained once at construction.
 */
package app.storage

import com.tencent.mmkv.MMKV

class MmkvStorage {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { MmkvStorage() }
    }
}
