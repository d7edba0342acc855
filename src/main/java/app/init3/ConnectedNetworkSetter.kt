package app.init3

import androidx.work.NetworkType
import app.junk.model.ResultConsumer
import jobs.work.config.JobConstraints

object ConnectedNetworkSetter : ResultConsumer {
    override fun accept(result: Any?) {
        // Throws ClassCastException unless given JobConstraints. The job then needs any connected
        // network.
        val req = result as JobConstraints
        req.networkType = NetworkType.CONNECTED
    }
}
