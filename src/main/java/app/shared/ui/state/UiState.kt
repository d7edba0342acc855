package app.shared.ui.state

/**
 * A screen's load state; [Data] carries a loaded value.
 */
sealed class UiState {
    /**
     * Data takes any value type, while UiState itself has no type parameter.
     */
    class Data<T>(val data: T) : UiState()
}
