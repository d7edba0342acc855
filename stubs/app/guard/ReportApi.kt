// Stand-in for the outside "guard" report service (app.guard: ReportApi, ReportRIfNeeded, ReportSingleton) that the
// scenes hook starts once, 10 s after the app first comes to the foreground. Nothing is sent.
package app.guard

object ReportApi {
    /** Set by the caller once the one-time report has been started. */
    @JvmStatic
    var initialized = false
}

/** Sends the one-time report when it is due; the stand-in has nowhere to send it and does nothing. */
fun ReportRIfNeeded() {
}

/** The lock scenes' delayed "TA" report (TaEvent.TAWork); the stand-in has nowhere to send it. */
object ReportSingleton {
    @JvmStatic
    fun report() {
    }
}
