package app.host.shell.main.base

import app.host.shell.ComponentApplication
import sdk.core.cache.image.manager.ImageCacheManager

/**
 * The host part of the app, run by the host Application (manifest meta-data
 * lib.base.common.core.component.application.components). Subclasses set up the shared image cache.
 */
open class BaseHostComponent : ComponentApplication() {
    /**
     * This is null until a subclass sets it, so readers have to handle the unset case.
     */
    @JvmField
    protected var imageCacheManager: ImageCacheManager? = null
}
