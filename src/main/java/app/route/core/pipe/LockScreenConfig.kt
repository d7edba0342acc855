package app.route.core.pipe

/** The lock screen's settings as the KL route serves them: the least time between two lock screens, in ms. */
class LockScreenConfig(@JvmField val interval: Long = 0L)
