/*
 * Lazily creates one shared KvStore that wraps MMKV's default instance.
 */
package app.camera.image

import com.tencent.mmkv.MMKV

class KvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val INSTANCE: KvStore by lazy { KvStore() }

        fun getInstance() = INSTANCE
    }
}
