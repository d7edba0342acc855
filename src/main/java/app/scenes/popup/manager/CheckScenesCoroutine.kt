package app.scenes.popup.manager

/** Asks every registered popup scene, one after another, whether it is eligible. */
fun SceneRegistry.checkScenesTask(): suspend () -> Unit = {
    for (scenes in scenes.values) {
        // Only the call's side effects matter. Scenes are checked sequentially and the result is
        // ignored.
        scenes.isEligible()
    }
}
