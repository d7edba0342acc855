/*
 * Supplies, on each call, the logger tagged for clip composition.
 */
package app.player.surface

import ad.log.Logger

object ComposeTagProvider : Function0<Any> {
    override fun invoke(): Any {
        return Logger.get("clips:compose")
    }
}
