/*
 * Abstract predicate that tests one nullable JunkAppInfo, or all apps through a callback.
 */
package app.lifecycle.flags.check.predicate

import app.junk.model.JunkAppInfo

abstract class Condition {
    abstract fun matches(app: JunkAppInfo?): Boolean

    abstract fun matchesAll(
        apps: (JunkAppInfo) -> Unit
    ): Boolean
}
