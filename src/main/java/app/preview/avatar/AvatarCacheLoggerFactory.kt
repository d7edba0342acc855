package app.preview.avatar

import app.log.LoggerFactory

/**
 * Lazy initializer; the logger is tagged PreviewAvatarCacheView.
 */
internal object AvatarCacheLoggerFactory : () -> LoggerFactory.Logger {
    override fun invoke(): LoggerFactory.Logger {
        return LoggerFactory.create("PreviewAvatarCacheView")
    }
}
