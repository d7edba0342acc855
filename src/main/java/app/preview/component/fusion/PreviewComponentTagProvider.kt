/*
 * Supplies a logger for the preview component tag, calling Logger.forTag on each invocation.
 */
package app.preview.component.fusion

import ad.log.Logger

object PreviewComponentTagProvider : () -> Any {
    override fun invoke(): Any = Logger.forTag("Amazing:Preview:Component:")
}
