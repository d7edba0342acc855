package com.api.lib.loop.worker

import androidx.work.Constraints
import androidx.work.NetworkType
import app.junk.model.ResultConsumer

/** The constraints the looping workers run under by default: a connected network. */
object DefaultConstraints {
    /**
     * Work run under these constraints waits until a connected network is available.
     */
    @JvmField
    val consumer: ResultConsumer<Constraints.Builder> = ResultConsumer { builder ->
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
    }
}
