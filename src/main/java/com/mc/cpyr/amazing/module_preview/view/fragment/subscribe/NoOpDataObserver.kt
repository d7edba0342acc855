package app.preview.fusion

import androidx.lifecycle.Observer
import app.media.utils.PlayStatus

object NoOpDataObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any value other than a PlayStatus, null included, leaves this null.
        val data: PlayStatus? = t as? PlayStatus
    }
}
