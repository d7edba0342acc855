/*
 * Keeps a debug flag that is on when a marker file exists in the app's external cache directory,
 * or when forceEnabled is set. setDebugSwitch creates or deletes that file on an IO coroutine and
 * then sets firstCheck back to true. This makes the next isDebugEnabled call read the disk again.
 * Between those reads, isDebugEnabled returns the cached debugFileExists. The Context comes from
 * contextProvider, which can be replaced.
 */
package app.init3

import android.content.Context
import app.base.di.AppComponentHolder
import ad.log.Logger
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DebugSwitch {
    val instance: DebugSwitch
        get() = this

    // stored encoded, decoded once at class initialization
    val debugFileName: String = run {
        val bs = byteArrayOf(33, 69, 32, 66, 55, 80, 126, 17, 127)
        // The loop runs from the last byte down, so each bs[i - 1] is still the stored byte when
        // it is used.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (15 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }
    var contextProvider: Callable<Context> = ContextProvider()

    val firstCheck = AtomicBoolean(true)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var debugFileExists = false
    var forceEnabled = false

    private val context: Context
        get() = contextProvider.call()

    fun setDebugSwitch(enable: Boolean) {
        val context = context
        val cacheDir = context.externalCacheDir
        // Without an external cache dir, the file is left alone and the cached flag stays as it
        // was.
        if (cacheDir == null) {
            Logger.logError("can not get cache dir")
            return
        }

        // This returns before the file changes. SupervisorJob keeps one failed launch from
        // cancelling the others in scope.
        scope.launch {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            val file = File(cacheDir, debugFileName)
            if (enable) {
                if (!file.exists()) {
                    file.createNewFile()
                }
            } else {
                if (file.exists()) {
                    file.delete()
                }
            }

            // This is set only after the file change, so an isDebugEnabled call before this point
            // still returns the old cached value.
            firstCheck.compareAndSet(false, true)
        }
    }

    fun isDebugEnabled(): Boolean {
        // first time set the result then cache
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            val context = context
            val cacheDir = context.externalCacheDir
            debugFileExists = if (cacheDir == null) {
                Logger.logError("can not get cache dir")
                false
            } else {
                if (cacheDir.exists()) {
                    val file = File(cacheDir, debugFileName)
                    file.exists()
                } else {
                    false
                }
            }
        }
        // forceEnabled turns the result on even when no file exists.
        return debugFileExists || forceEnabled
    }

    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return AppComponentHolder.baseAppComponent.context
        }
    }
}
