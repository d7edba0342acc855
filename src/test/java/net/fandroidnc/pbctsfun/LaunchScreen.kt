package net.fandroidnc.pbctsfun

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * "Starts" the app under Robolectric: the manifest's Application is created, the launcher activity
 * found in the manifest runs through onCreate/onStart/onResume, the main looper runs for a few
 * seconds of app time, and the screen's view tree is printed; an activity the screen starts (the
 * start screen opens the main screen) is followed the same way.
 * Not matched by surefire's includes, so `mvn test` skips it; run it with
 * `mvn -q test-compile exec:exec@start` (main below) or `mvn -q test -Dtest=LaunchScreen`.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreen {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        println("=== Application: ${context.javaClass.name}")
        // the app's backend: the stand-in on loopback (the setting app.backend.url points there)
        val backend = backendstub.startBackend()
        // Robolectric does not create the manifest's providers: create them as the system would
        // (androidx.startup runs the initializers named in the manifest's meta-data; WorkManager
        // has already started on first use, through App's Configuration.Provider)
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer::class.java,
            context.packageName + ".lifecycle-process")
        androidx.startup.AppInitializer.getInstance(context)
            .initializeComponent(com.vellafen.apiimpl.ad.AdInitializer::class.java)
        androidx.startup.AppInitializer.getInstance(context)
            .initializeComponent(com.vellafen.apiimpl.news.NewsInitializer::class.java)
        // services the app binds get their binder, as a device hands it
        handBoundServicesTheirBinders()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        var hops = 0
        // At most 3 screens are followed, so screens that keep starting one another still end the
        // run.
        while (intent != null && hops < 3) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() drives onCreate, onStart and onResume.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Advances app time by 3 s, so delayed posts such as splash timers run before the
            // dump.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            if (activity is SimpleStartupActivity) app.start.answerStartFlow(activity) { println(it) }
            println("=== ${cls.name} on screen (SDK ${android.os.Build.VERSION.SDK_INT})")
            dump(activity.window.decorView, 0)
            // Only explicit intents are followed. Class.forName needs the component's class name,
            // and an implicit intent ends the loop.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
            hops++
        }
        backend.stop()
    }

    private fun dump(v: View, depth: Int) {
        // GONE and INVISIBLE views are skipped along with their whole subtrees.
        if (v.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id with no resource entry, such as a generated one.
        // That view prints without a name.
        val id = if (v.id != View.NO_ID) try { " #" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val text = if (v is TextView) " \"${v.text}\"" else ""
        // For example, depth 2 prints "    TextView #title "Hi" [100x40]".
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        /** java -cp <test class path> net.fandroidnc.pbctsfun.LaunchScreen */
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before JUnitCore starts the Robolectric runner, which reads it when it loads the
            // Android jars.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(LaunchScreen::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 0 on success and 1 on any failure, so the exec goal fails with the tests.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
