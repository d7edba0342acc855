/*
 * Supplies a logger for the same preview component tag string as PreviewComponentTagProvider,
 * calling Logger.forTag on each invocation.
 */
package app.preview.component.fusion

import ad.log.Logger

object PreviewComponentTagHolder : () -> Any {
    override fun invoke(): Any = Logger.forTag("Amazing:Preview:Component:")
}
