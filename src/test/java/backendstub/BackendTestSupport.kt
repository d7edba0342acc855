package backendstub

import android.os.Looper
import app.base.di.AppComponentHolder
import app.crypto.AesCrypto
import app.init3.AppSdk
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in for the app as it is configured (its app key and AES key). */
fun startBackend(installedVersion: Int = 1, appKey: String? = null): BackendServer {
    AppComponentHolder.init(RuntimeEnvironment.getApplication())
    // A null appKey means the app's own key; passing another lets a test act as a different app.
    val key = appKey ?: AppSdk.coreDelegate.getAppKey()
    return BackendServer.startForApp(key, AesCrypto.keyString.toByteArray(Charsets.UTF_8), installedVersion)
}

/**
 * Runs [block] off the main thread while the main looper keeps running, so code that switches to
 * Dispatchers.Main finishes under Robolectric's paused looper.
 */
fun <T> runWithMainLooper(block: suspend CoroutineScope.() -> T): T {
    val job = CoroutineScope(Dispatchers.IO).async(block = block)
    idleMainLooperUntil { job.isCompleted }
    // One final idle runs main-looper work the job posted just before it completed.
    shadowOf(Looper.getMainLooper()).idle()
    // The job has already completed, so this returns at once, or rethrows the block's exception.
    return runBlocking { job.await() }
}

/** Runs the main looper in 10 ms steps until [done] holds or 20 s have passed. */
fun idleMainLooperUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 20_000
    // On timeout this returns quietly; callers assert afterwards. The 5 ms sleep lets background
    // threads make progress between steps.
    while (!done() && System.currentTimeMillis() < deadline) {
        looper.idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}
