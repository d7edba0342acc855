package app.media.model

/**
 * Holds the current media model; the app starts under [IMediaModel.Default].
 */
object MediaModelManager {
    /**
     * JvmStatic lets Java code get and set it as a static.
     */
    @JvmStatic
    var model: IMediaModel = IMediaModel.Default
}
