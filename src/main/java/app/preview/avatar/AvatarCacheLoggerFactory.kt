/*
 * Creates the logging channel tagged PreviewAvatarCacheView, which that view reads lazily.
 */
package app.preview.avatar

import ad.log.Logger

internal object AvatarCacheLoggerFactory : () -> Logger.Channel {
    override fun invoke(): Logger.Channel {
        return Logger.create("PreviewAvatarCacheView")
    }
}
