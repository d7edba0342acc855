package app.splash

import androidx.lifecycle.ViewModel

/** The splash ad's outcome: -1 clicked, -2 failed, -3 finished or timed out; 0 until then. */
class LaunchLifecycleViewModel : ViewModel() {
    /**
     * Reads 0 until the splash ad writes its outcome here.
     */
    var result: Int = 0
}
