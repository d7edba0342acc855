package app.base.awake

/**
 * Marks an activity on which AwakeManager may show the "game_awaken" ad when the app comes back
 * from more than 20 s in the background.
 */
interface AwakeTarget
