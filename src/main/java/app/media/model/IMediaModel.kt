package app.media.model

/**
 * The media (buy channel) model the app runs under; the bank's draw rule applies under every model
 * except [Rising].
 */
enum class IMediaModel {
    /**
     * This is the model at start, set by MediaModelManager.
     */
    Default,
    Aff,
    Disaster,
    NotPassModel,
    Vip,
    Rising,
}
