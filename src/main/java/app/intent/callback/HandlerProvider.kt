package app.intent.callback

/**
 * Поставщик обработчика интентов.
 */
interface HandlerProvider {
    /** @return Обработчик */
    val handler: IntentHandler
}
