/*
 * Supplies a logger for the fusion tag, calling Logger.forTag on each invocation.
 */
package app.preview.component.fusion

import ad.log.Logger

object FusionTagProvider : () -> Any {
    override fun invoke(): Any = Logger.forTag("Amazing:Fusion:")
}
