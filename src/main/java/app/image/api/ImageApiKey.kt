package app.image.api

import app.core.common.api.log.Logger

/**
 * Supplies the api:image tag for image API log messages.
 */
object ImageApiKey : Logger() {
    override val tag: String = "api:image"
}
