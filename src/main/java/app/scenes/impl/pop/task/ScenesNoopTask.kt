package app.scenes.impl.pop.task

import callbacks.VoidCallback

/** The done-callback a launcher hands a style's page when nothing is to follow it. */
class ScenesNoopTask : VoidCallback {
    /**
     * Does nothing, so a finished page leads to no further step.
     */
    override fun onDone() {
    }
}
