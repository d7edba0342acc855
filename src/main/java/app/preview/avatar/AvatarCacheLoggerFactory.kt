package app.preview.avatar

import ad.log.Logger as LoggerFactory

/**
 * Lazy initializer; the logger is tagged PreviewAvatarCacheView.
 */
internal object AvatarCacheLoggerFactory : () -> LoggerFactory.Channel {
    override fun invoke(): LoggerFactory.Channel {
        return LoggerFactory.create("PreviewAvatarCacheView")
    }
}
