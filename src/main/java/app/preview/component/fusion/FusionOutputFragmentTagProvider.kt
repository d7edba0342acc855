/*
 * Supplies a logger for the fusion output fragment tag, calling Logger.forTag on each invocation.
 */
package app.preview.component.fusion

import ad.log.Logger

object FusionOutputFragmentTagProvider : () -> Any {
    override fun invoke(): Any = Logger.forTag("PreviewFusionOutputFragment")
}
