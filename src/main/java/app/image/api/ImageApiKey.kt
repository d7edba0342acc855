/*
 * Logger singleton tagged "api:image"; getImageApi logs through it when no image loader is held.
 */
package app.image.api

import ad.log.Logger

object ImageApiKey : Logger() {
    override val tag: String = "api:image"
}
