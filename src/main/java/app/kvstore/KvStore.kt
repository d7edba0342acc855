/*
 * Wraps the default MMKV instance; the companion exposes a Lazy, so callers read instance.value.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

class KvStore {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance = kotlin.lazy { KvStore() }
    }
}
