package app.init3

/** The host's own state, kept on AppSdk (nothing reads more than the holder yet). */
class HostState
