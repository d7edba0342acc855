package app.start

import android.content.pm.PackageManager
import android.os.Looper
import app.main.MainActivity
import app.splash.ui.SplashActivity
import app.ui.welcome.WelcomeDialog
import backendstub.idleMainLooperUntil
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Answers the start flow as a user would: agrees when the agreement is shown (first start), grants the
 * permissions the system asks for, then lets the splash ad page run until the start screen opens the app.
 */
fun answerStartFlow(start: SimpleStartupActivity, log: (String) -> Unit = {}) {
    val welcome = start.supportFragmentManager.findFragmentByTag("welcome") as? WelcomeDialog
    if (welcome != null) {
        log("=== agreement shown: agreed")
        welcome.binding.agreeButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }
    val asked = shadowOf(start).lastRequestedPermission
    if (asked != null) {
        log("=== permissions asked: granted ${asked.requestedPermissions.joinToString()}")
        shadowOf(start.application).grantPermissions(*asked.requestedPermissions)
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the system's permission page, which the user has just answered
        shadowOf(start).nextStartedActivity
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    // the stored user id is read off the main thread before the start screen opens the app
    idleMainLooperUntil { shadowOf(start).peekNextStartedActivity() != null }
}

/** Starts the app from its launcher, answers the start flow, and shows the main screen the start screen opens. */
fun startMainScreen(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    answerStartFlow(splash)
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}
