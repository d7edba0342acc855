package app.init3

import androidx.work.NetworkType
import app.junk.model.ResultConsumer
import androidx.work.Constraints

object ConnectedNetworkSetter : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        // Throws ClassCastException unless given a Constraints.Builder. The job then needs any connected
        // network.
        val req = result as Constraints.Builder
        req.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}
