package app.init3

import androidx.work.NetworkType
import app.junk.model.ResultConsumer
import androidx.work.Constraints.Builder as JobConstraints

object ConnectedNetworkSetter : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        // Throws ClassCastException unless given JobConstraints. The job then needs any connected
        // network.
        val req = result as JobConstraints
        req.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}
