package app.launch.progress

import app.splash.ui.SplashActivity
import kotlinx.coroutines.delay

class LaunchProgressCoroutine(private val activity: SplashActivity) {
    // Moves the splash progress from 0 to 100 in steps, pausing between each step.
    private suspend fun _run() {
        var process = 0.0f
        val duration = 2000L
        val unit = 100L
        val time = 100L
        // 100 / (2000 / 100) = 5, so 20 updates of 0, 5, …, 95 about 100 ms apart. 100 itself is
        // set elsewhere.
        val step = 100 / (duration / unit)

        while (process < 100) {
            SplashActivity.updateProgress(activity, process.toInt())
            process += step
            delay(time)
        }
    }

    suspend fun run() {
        _run()
    }
}
