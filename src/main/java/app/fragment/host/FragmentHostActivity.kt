/*
 * When stopped, this scene host calls onDone on the configured fragment, but only if that fragment
 * is visible and implements VoidCallback; with no config, nothing happens.
 */
package app.fragment.host

import android.os.Bundle
import callbacks.VoidCallback
import app.scenes.BaseScenesActivity

open class FragmentHostActivity : BaseScenesActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        config?.let {
            val fragment = it.fragment
            if (fragment.isVisible && fragment is VoidCallback) {
                fragment.onDone()
            }
        }
    }
}
