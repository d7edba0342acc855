package app.proxy.ab.timing

import app.support.util.SpUtil

/** Keys of the A/B switches kept in the app's preferences. */
object AbKeys {
    /** The debug console is forced open. */
    const val forceConsole = "ab:force_console"

    /** Whether the signed-in user matches the member group (a VIP). */
    const val matchFlag = "ab:match_flag"

    /**
     * Stored as a boolean under matchFlag, and each save overwrites the value before it.
     */
    fun saveMatchFlag(flag: Boolean) = SpUtil.put(matchFlag, flag)
}
