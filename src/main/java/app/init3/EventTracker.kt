package app.init3

/** The event tracker is the app's one event dispatcher. */
typealias EventTracker = EventDispatcher
